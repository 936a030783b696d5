/*
 * Answer whose result is a list of BlockBean columns.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.util.List;

public class ClassifyCommonResp extends BaseBean {
    public List<BlockBean> result;
}
