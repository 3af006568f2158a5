// Stand-in for the text-tag library's tag kinds (not served).
package com.view.text.config;

public enum Type {
    TEXT,
    IMAGE
}
