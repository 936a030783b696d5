/*
 * Response whose result is the SysInitBean, exposed both as a field and through a getter.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

public class SysInitResp extends BaseBean {
    public SysInitBean result;

    public SysInitBean getResult() {
        return result;
    }
}
