// Stand-in for Play services Status (compile only).
package com.google.android.gms.common.api;

public final class Status {
}
