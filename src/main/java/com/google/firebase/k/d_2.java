package com.google.firebase.k;

import java.io.IOException;

public interface d_2<T> {
    void a(T obj, g_2 context) throws IOException;
}
