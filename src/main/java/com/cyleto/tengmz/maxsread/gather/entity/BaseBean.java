package com.cyleto.tengmz.maxsread.gather.entity;

import java.io.Serializable;

/**
 * Envelope of every server answer. code 10000 is success; data, when present, is the encoded
 * payload that EasySubscriber decodes and parses into the answer's own class.
 */
public class BaseBean implements Serializable {
    /**
     * Compare code with 10000 before trusting any result field of a subclass.
     */
    public int code;
    public String message;
    public String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
