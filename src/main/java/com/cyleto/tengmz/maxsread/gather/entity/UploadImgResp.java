/*
 * Response type with no fields of its own beyond BaseBean.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class UploadImgResp extends BaseBean {
}
