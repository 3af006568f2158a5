/*
 * Holds one chosen spec as a name and value pair. The name is fixed by the constructor, and only
 * the value can be read or changed afterwards.
 */
package com.dorlavan.syas.fcshop.home;

/**
 * 已选的一项规格：规格名（type）和选中的值（value），以 JSON 列表作为 spec 参数发给服务器。
 */
public class SelectedSpecBean {
    private String type;
    private String value;

    public SelectedSpecBean(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
