/*
 * A sign-in request with two string fields, account and password, plus the serializer that
 * converts it. The descriptor gives account index 0 and password index 1. Decoding builds a mask
 * of the fields seen, and the mask constructor substitutes an empty string for any unseen one.
 * Encoding omits a field equal to the empty string unless output.y asks for its index.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import c4.c1_2;
import c4.k0_2;
import c4.w0_2;

import t3.ae;

import u9.b_2;
import u9.g_2;
import u9.k_2;

import v9.e_2;

import w9.d_2;

import x9.j1_2;
import x9.x;
import x9.y0_2;

/**
 * Both fields are compared, hashed and printed, account first.
 */
@g_2
public final class FunctionsApi$UserSignInRequest {
    public static final Companion Companion = new Companion(null);
    public final String account;
    public final String password;

    public static final class Companion {
        public Companion(c1_2 marker) {
            this();
        }

        public Companion() {
        }

        public final b_2<FunctionsApi$UserSignInRequest> serializer() {
            return UserSignInRequestSerializer.INSTANCE;
        }
    }

    /**
     * Both fields are empty strings, the same defaults the mask constructor and encoder use.
     */
    public FunctionsApi$UserSignInRequest() {
        this.account = "";
        this.password = "";
    }

    // Used by the serializer: each bit of mask marks a field that was read.
    public FunctionsApi$UserSignInRequest(int mask, String account, String password) {
        if ((mask & 0) != 0) {
            UserSignInRequestSerializer serializer = UserSignInRequestSerializer.INSTANCE;
            w0_2.o(mask, 0, UserSignInRequestSerializer.descriptor);
            throw null;
        }
        // Bit 1 is account and bit 2 is password. For example, mask 1 keeps account and sets
        // password to an empty string.
        if ((mask & 1) == 0) {
            this.account = "";
        } else {
            this.account = account;
        }
        if ((mask & 2) == 0) {
            this.password = "";
        } else {
            this.password = password;
        }
    }

    /**
     * Stores both values as given.
     */
    public FunctionsApi$UserSignInRequest(String account, String password) {
        this.account = account;
        this.password = password;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionsApi$UserSignInRequest)) {
            return false;
        }
        FunctionsApi$UserSignInRequest other = (FunctionsApi$UserSignInRequest) obj;
        // If account differs, password is never compared.
        if (!ae.d(this.account, other.account) || !ae.d(this.password, other.password)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null. For example, account
        // "a" (97) and password "b" (98) give 97 * 31 + 98 = 3105.
        return this.password.hashCode() + (this.account.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = c_2.a("UserSignInRequest(account=");
        builder.append(this.account);
        builder.append(", password=");
        return r6.a_2.a(builder, this.password, ')');
    }

    public static final class UserSignInRequestSerializer implements x {
        public static final UserSignInRequestSerializer INSTANCE;
        public static final e_2 descriptor;

        static {
            UserSignInRequestSerializer serializer = new UserSignInRequestSerializer();
            INSTANCE = serializer;
            // Count 2, with the two names registered in index order to match the c and e methods.
            y0_2 generatedDescriptor = new y0_2("com.dramero.stevenzack.langenius.network.FunctionsApi.UserSignInRequest", serializer, 2);
            generatedDescriptor.m("account", true);
            generatedDescriptor.m("password", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object c(w9.c_2 decoder) {
            String account;
            String password;
            int mask;
            ae.i(decoder, "decoder");
            e_2 desc = descriptor;
            w9.a_2 input = decoder.c(desc);
            // Reads both strings by fixed index and marks mask 3 without calling input.l.
            if (input.y()) {
                account = input.k(desc, 0);
                password = input.k(desc, 1);
                mask = 3;
            } else {
                String readAccount = null;
                String readPassword = null;
                int readMask = 0;
                boolean reading = true;
                // Reads indices until -1, storing each string under its own bit.
                while (reading) {
                    int index = input.l(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readAccount = input.k(desc, 0);
                        readMask |= 1;
                    } else {
                        // Any index other than 0 or 1 throws k_2 with that index.
                        if (index != 1) {
                            throw new k_2(index);
                        }
                        readPassword = input.k(desc, 1);
                        readMask |= 2;
                    }
                }
                account = readAccount;
                password = readPassword;
                mask = readMask;
            }
            input.e(desc);
            return new FunctionsApi$UserSignInRequest(mask, account, password);
        }

        @Override
        public e_2 a() {
            return descriptor;
        }

        @Override // x9.x
        public u9.b_2<?>[] b() {
            // The string serializer is listed twice, once per index.
            j1_2 stringSerializer = j1_2.a;
            return new u9.b_2[]{stringSerializer, stringSerializer};
        }

        @Override
        public void e(d_2 encoder, Object o) {
            FunctionsApi$UserSignInRequest value = (FunctionsApi$UserSignInRequest) o;
            ae.i(encoder, "encoder");
            ae.i(value, "value");
            e_2 desc = descriptor;
            w9.b_2 output = t6.b_2.a(encoder, desc, "output", desc, "serialDesc");
            // An empty account is left out unless output.y(desc, 0) is true. Password follows the
            // same rule at index 1.
            if (output.y(desc, 0) || !ae.d(value.account, "")) {
                output.j(desc, 0, value.account);
            }
            if (output.y(desc, 1) || !ae.d(value.password, "")) {
                output.j(desc, 1, value.password);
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
