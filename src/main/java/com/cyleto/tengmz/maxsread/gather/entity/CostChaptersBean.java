package com.cyleto.tengmz.maxsread.gather.entity;

import java.util.HashMap;
import java.util.List;

//已购章节：key 为书 id，value 为章节 id
public class CostChaptersBean extends BaseBean {
    /**
     * Keys are strings, so look a book up by String.valueOf(id), not by the int.
     */
    public HashMap<String, List<String>> result;
}
