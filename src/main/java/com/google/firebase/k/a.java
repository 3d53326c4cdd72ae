package com.google.firebase.k;

import java.io.IOException;
import java.io.Writer;

public interface a {
    String a(Object obj);

    void b(Object obj, Writer writer) throws IOException;
}
