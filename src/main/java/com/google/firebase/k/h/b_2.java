package com.google.firebase.k.h;

import com.google.firebase.k.d_2;

public interface b_2 {
    <U> b_2 a(Class<U> cls, d_2<? super U> encoder);
}
