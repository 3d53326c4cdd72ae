package com.google.firebase.m;

public interface e_2 {
}
