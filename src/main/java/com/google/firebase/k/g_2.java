package com.google.firebase.k;

import java.io.IOException;

public interface g_2 {
    void a(String value) throws IOException;

    void b(boolean value) throws IOException;
}
