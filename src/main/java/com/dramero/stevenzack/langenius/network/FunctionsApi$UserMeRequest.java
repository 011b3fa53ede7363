/*
 * A request type carrying one optional list of strings, addressList, with the serializer that
 * converts it. The descriptor holds a single element at index 0. Decoding reads it into a mask and
 * value for the mask constructor, which keeps the list only when bit 1 is set. Encoding writes the
 * list when it is non-null or when output.y asks for index 0.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import c0.f_2;

import c4.c1_2;
import c4.k0_2;
import c4.w0_2;

import java.util.List;

import t3.ae;

import u9.b_2;
import u9.g_2;
import u9.k_2;

import v9.e_2;

import w9.d_2;

import x9.j1_2;
import x9.x;
import x9.y0_2;

@g_2
public final class FunctionsApi$UserMeRequest {
    public static final Companion Companion = new Companion(null);
    /**
     * The only field, and the only value compared, hashed and printed.
     */
    public final List<String> addressList;

    public static final class Companion {
        public Companion(c1_2 marker) {
            this();
        }

        public Companion() {
        }

        public final b_2<FunctionsApi$UserMeRequest> serializer() {
            return UserMeRequestSerializer.INSTANCE;
        }
    }

    /**
     * Gives a null list, the same value an empty decode produces.
     */
    public FunctionsApi$UserMeRequest() {
        this.addressList = null;
    }

    // Used by the serializer: each bit of mask marks a field that was read.
    public FunctionsApi$UserMeRequest(int mask, List addressList) {
        if ((mask & 0) != 0) {
            UserMeRequestSerializer serializer = UserMeRequestSerializer.INSTANCE;
            w0_2.o(mask, 0, UserMeRequestSerializer.descriptor);
            throw null;
        }
        // With mask 0, for example an input with no fields, addressList stays null even if a list
        // was passed.
        if ((mask & 1) == 0) {
            this.addressList = null;
        } else {
            this.addressList = addressList;
        }
    }

    /**
     * Stores the caller's list reference as given.
     */
    public FunctionsApi$UserMeRequest(List<String> list) {
        this.addressList = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionsApi$UserMeRequest)) {
            return false;
        }
        // Equality depends only on addressList, checked through ae.d.
        return ae.d(this.addressList, ((FunctionsApi$UserMeRequest) obj).addressList);
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, otherwise the list's own hash is used.
        List<String> list = this.addressList;
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = c_2.a("UserMeRequest(addressList=");
        builder.append(this.addressList);
        builder.append(')');
        return builder.toString();
    }

    public static final class UserMeRequestSerializer implements x {
        public static final UserMeRequestSerializer INSTANCE;
        public static final e_2 descriptor;

        static {
            UserMeRequestSerializer serializer = new UserMeRequestSerializer();
            INSTANCE = serializer;
            // The element count is 1, and "addressList" is the only registered name, at index 0.
            y0_2 generatedDescriptor = new y0_2("com.dramero.stevenzack.langenius.network.FunctionsApi.UserMeRequest", serializer, 1);
            generatedDescriptor.m("addressList", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object c(w9.c_2 decoder) {
            Object addressList;
            int mask;
            ae.i(decoder, "decoder");
            e_2 desc = descriptor;
            w9.a_2 input = decoder.c(desc);
            // Reads index 0 directly and sets mask 1 without consulting input.l.
            if (input.y()) {
                addressList = input.H(desc, 0, new x9.e_2<>(j1_2.a), null);
                mask = 1;
            } else {
                Object readAddressList = null;
                int readMask = 0;
                boolean reading = true;
                // Loops until input.l returns -1. Each occurrence of index 0 reads the list again
                // with the earlier value passed back in.
                while (reading) {
                    int index = input.l(desc);
                    if (index == -1) {
                        reading = false;
                    } else {
                        // Any index other than 0 throws k_2 with that index.
                        if (index != 0) {
                            throw new k_2(index);
                        }
                        readAddressList = input.H(desc, 0, new x9.e_2<>(j1_2.a), readAddressList);
                        readMask |= 1;
                    }
                }
                addressList = readAddressList;
                mask = readMask;
            }
            // Closes the input before the object is built. It must pair with the decoder.c call
            // above.
            input.e(desc);
            return new FunctionsApi$UserMeRequest(mask, (List) addressList);
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override // x9.x
        public u9.b_2<?>[] b() {
            // One entry, matching the single descriptor element: a string-element list serializer
            // wrapped by f_2.i.
            return new u9.b_2[]{f_2.i(new x9.e_2<>(j1_2.a))};
        }

        @Override
        public void e(d_2 encoder, Object o) {
            FunctionsApi$UserMeRequest value = (FunctionsApi$UserMeRequest) o;
            ae.i(encoder, "encoder");
            ae.i(value, "value");
            e_2 desc = descriptor;
            w9.b_2 output = t6.b_2.a(encoder, desc, "output", desc, "serialDesc");
            // A null list is written only when output.y(desc, 0) is true.
            if (output.y(desc, 0) || value.addressList != null) {
                output.w(desc, 0, new x9.e_2<>(j1_2.a), value.addressList);
            }
            output.e(desc);
        }

        @Override // x9.x
        public u9.b_2<?>[] d() {
            x.a_2.a(this);
            return k0_2.x;
        }
    }
}
