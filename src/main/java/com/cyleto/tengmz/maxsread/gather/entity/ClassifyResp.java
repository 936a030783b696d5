package com.cyleto.tengmz.maxsread.gather.entity;

public class ClassifyResp extends BaseBean {
}
