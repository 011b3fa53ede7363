/*
 * Holds a two-field login payload, account and password, and converts it to and from a structured
 * form through a nested serializer singleton. The static block fixes account at index 0 and
 * password at index 1, and the writer, the reader and the serializer list all share those indices.
 * Reading records which indices arrived in a two-bit mask, and the checking constructor requires
 * that mask to be complete. A second, plain constructor builds a value directly with no check.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import t.e_2;

import w6.b_2;
import w6.g_2;
import w6.k_2;
import w6.m_2;

import y6.d_2;
import y6.f_2;

import z6.g1_2;
import z6.u0_2;
import z6.v0_2;
import z6.x_2;

@g_2
public final class BaseApi$PasswordLoginRequest {

    public static final Companion Companion = new Companion(null);

    public final String account;

    public final String password;

    public static final class Companion {
        /**
         * The constructor taking an argument has an empty body and keeps nothing from it.
         */
        public Companion(t5.k_2 marker) {}

        public Companion() {}

        public final b_2<BaseApi$PasswordLoginRequest> serializer() {
            return PasswordLoginRequestSerializer.INSTANCE;
        }
    }

    public static final class PasswordLoginRequestSerializer implements x_2 {

        public static final PasswordLoginRequestSerializer INSTANCE = new PasswordLoginRequestSerializer();

        /**
         * The index order set in the block below, account 0 and password 1, is what d, c and e
         * rely on.
         */
        public static final x6.e_2 DESCRIPTOR;

        static {
            u0_2 descriptor = new u0_2("com.dramero.stevenzack.langenius.network.BaseApi.PasswordLoginRequest", INSTANCE, 2);
            descriptor.m("account", false);
            descriptor.m("password", false);
            DESCRIPTOR = descriptor;
        }

        @Override
        public void d(f_2 encoder, Object value) {
            BaseApi$PasswordLoginRequest request = (BaseApi$PasswordLoginRequest) value;
            e_2.d(encoder, "encoder");
            e_2.d(request, "value");
            x6.e_2 descriptor = PasswordLoginRequestSerializer.DESCRIPTOR;
            d_2 output = encoder.c(descriptor);
            e_2.d(request, "self");
            e_2.d(output, "output");
            e_2.d(descriptor, "serialDesc");
            output.B(descriptor, 0, request.account);
            output.B(descriptor, 1, request.password);
            output.b(descriptor);
        }

        @Override
        public x6.e_2 a() {
            return DESCRIPTOR;
        }

        @Override
        public b_2[] b() {
            x_2.a_2.a(this);
            return v0_2.a;
        }

        @Override
        public b_2[] e() {
            g1_2 stringSerializer = g1_2.a;
            return new b_2[]{stringSerializer, stringSerializer};
        }

        @Override
        public Object c(y6.e_2 decoder) {
            e_2.d(decoder, "decoder");
            x6.e_2 descriptor = PasswordLoginRequestSerializer.DESCRIPTOR;
            y6.c_2 input = decoder.c(descriptor);
            String account;
            String password;
            int seen;
            if (input.w()) {
                // Fields come in declaration order
                account = input.r(descriptor, 0);
                password = input.r(descriptor, 1);
                // 3 sets bits 0 and 1, so the constructor check passes without entering the loop.
                seen = 3;
            } else {
                account = null;
                password = null;
                seen = 0;
                boolean reading = true;
                // Read fields by index until the end of the structure
                while (reading) {
                    // -1 ends reading, 0 and 1 set bits 1 and 2, and any other index throws m_2
                    // with that index; a repeated index overwrites the earlier value.
                    int index = input.G(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        account = input.r(descriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        password = input.r(descriptor, 1);
                        seen |= 2;
                    } else {
                        throw new m_2(index);
                    }
                }
            }
            // The structure is closed before the constructor runs its presence check.
            input.b(descriptor);
            return new BaseApi$PasswordLoginRequest(seen, account, password);
        }
    }

    /**
     * Unlike the seen-taking constructor below, this one does no presence check and stores both
     * arguments as given.
     */
    public BaseApi$PasswordLoginRequest(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public BaseApi$PasswordLoginRequest(int seen, String account, String password) {
        // Both fields are required
        if (3 != (seen & 3)) {
            // Example: if only account arrived, seen is 1, and 1 & 3 is 1, not 3, so the check
            // fails before either field is assigned.
            PasswordLoginRequestSerializer serializer = PasswordLoginRequestSerializer.INSTANCE;
            k_2.r(seen, 3, PasswordLoginRequestSerializer.DESCRIPTOR);
            throw null;
        }
        this.account = account;
        this.password = password;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseApi$PasswordLoginRequest)) {
            return false;
        }
        BaseApi$PasswordLoginRequest other = (BaseApi$PasswordLoginRequest) obj;
        if (!e_2.a(this.account, other.account)) {
            return false;
        }
        return e_2.a(this.password, other.password);
    }

    @Override
    public int hashCode() {
        // Equivalent to folding with 31: account "a" (97) and password "b" (98) give 97 * 31 + 98
        // = 3105.
        return this.password.hashCode() + (this.account.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The text includes the password value exactly as stored, after the account.
        StringBuilder sb = c_2.a("PasswordLoginRequest(account=");
        sb.append(this.account);
        sb.append(", password=");
        return w3.a_2.a(sb, this.password, ')');
    }
}
