// Stand-in for a byte-array hex helper (compile and plain behaviour only).
package com.bumptech.glide;

public class d_2 {
    public static String i(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            text.append(Character.forDigit((value >> 4) & 15, 16)).append(Character.forDigit(value & 15, 16));
        }
        return text.toString();
    }
}
