/*
 * Answer listing BlockBean entries, the same shape as ClassifyCommonResp.
 */
package com.cyleto.tengmz.maxsread.gather.entity;

import java.util.List;

public class ClassifyResp extends BaseBean {
    public List<BlockBean> result;
}
