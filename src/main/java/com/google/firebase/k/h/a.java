package com.google.firebase.k.h;

public interface a {
    void a(b_2 registry);
}
