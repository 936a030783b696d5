/*
 * Serializable bookmark: title, description starting empty, chapter, and start and end positions.
 */
package com.cyleto.tengmz.maxsread.gather.entity.support;

import java.io.Serializable;

public class BookMark implements Serializable {
    public String title;
    public String desc = "";
    public int chapter;
    public int startPos;
    public int endPos;
}
