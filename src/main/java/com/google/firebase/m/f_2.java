package com.google.firebase.m;

public interface f_2 {
    enum a {
        NONE,
        SDK,
        GLOBAL,
        COMBINED
    }

    a a(String str);
}
