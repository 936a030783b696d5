/*
 * Has no fields, so an instance carries meaning only through its type.
 */
package com.cyleto.tengmz.maxsread.gather.entity.support;

//刷新书架通知类
public class RefreshShelfChangeEvent {

    public RefreshShelfChangeEvent() {

    }
}
