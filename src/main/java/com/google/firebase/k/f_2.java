package com.google.firebase.k;

import java.io.IOException;

public interface f_2<T> {
    void a(T obj, g_2 context) throws IOException;
}
