/*
 * Keeps the items of several view types in one flat list by holding one sublist per type. The
 * types and sections lists run in parallel, so index i of each belongs together. append, replace
 * and clear reach a type's section through section(). size, getType and get walk the sections in
 * first-added order. A type keeps its place even after its section is emptied.
 */
package com.cyleto.tengmz.maxsread.mutils.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A flat list made of typed sections, for adapters with several view types. Sections keep the
 * order in which their type was first added; positions run through them in that order.
 */
public class XList {

    private final List<Integer> types = new ArrayList<>();
    private final List<List<Object>> sections = new ArrayList<>();

    /**
     * On a type's first use this adds an empty section at the end, so even clear() on an unseen
     * type fixes where that type sits in the order.
     */
    private List<Object> section(int type) {
        int index = types.indexOf(type);
        if (index < 0) {
            types.add(type);
            sections.add(new ArrayList<>());
            index = types.size() - 1;
        }
        return sections.get(index);
    }

    public void append(int type, List<?> items) {
        section(type).addAll(items);
    }

    public void replace(int type, List<?> items) {
        List<Object> section = section(type);
        section.clear();
        section.addAll(items);
    }

    public void clear(int type) {
        section(type).clear();
    }

    public int size() {
        int size = 0;
        for (List<Object> section : sections) {
            size += section.size();
        }
        return size;
    }

    /**
     * Subtracts each section's size until the position falls inside one. With sections of sizes 2
     * and 3, position 3 passes the first (3 - 2 = 1) and lands at index 1 of the second. Empty
     * sections are passed over. A position at or past size() throws IndexOutOfBoundsException.
     */
    public int getType(int position) {
        for (int i = 0; i < sections.size(); i++) {
            int size = sections.get(i).size();
            if (position < size) {
                return types.get(i);
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException();
    }

    public Object get(int position) {
        for (List<Object> section : sections) {
            if (position < section.size()) {
                return section.get(position);
            }
            position -= section.size();
        }
        throw new IndexOutOfBoundsException();
    }
}
