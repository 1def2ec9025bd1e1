// Stand-in for Play services' Status: a status code and its message, under the field names the code
// reads.
package com.google.android.gms.common.api;

public final class Status {

    public final int v;

    public final String w;

    public Status(int code, String message) {
        this.v = code;
        this.w = message;
    }
}
