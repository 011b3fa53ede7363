/*
 * Holds a six-field account record and converts it to and from a structured form through a nested
 * serializer singleton. The static block registers the field names in a fixed order, and that
 * order gives the indices 0 to 5 that the writer d, the reader c and the serializer list e all
 * share. Reading collects the values and a bitmask of which indices arrived, then hands both to
 * the checking constructor. That constructor rejects the record unless all six bits are set.
 * Equality, hashing and text output each cover the same six fields in declaration order.
 */
package com.dramero.stevenzack.langenius.network;

import a0.b_2;

import androidx.activity.c_2;

import t.e_2;

import w6.g_2;
import w6.k_2;
import w6.m_2;

import y6.d_2;
import y6.f_2;

import z6.e0_2;
import z6.g1_2;
import z6.h_2;
import z6.l0_2;
import z6.u0_2;
import z6.v0_2;
import z6.x_2;

@g_2
public final class BaseApi$MeResponse {
    /**
     * Gives callers the shared serializer; the constructor taking an argument has an empty body
     * and keeps nothing from it.
     */
    public static final Companion Companion = new Companion(null);

    public final String userId;

    public final String username;

    public final String email;

    public final long expiry;

    public final boolean isMember;

    public final int freeVipMinutes;

    public static final class Companion {
        public Companion(t5.k_2 marker) {}

        public Companion() {}

        /**
         * Returns the existing singleton, so every caller works with the same descriptor and field
         * indices.
         */
        public final w6.b_2<BaseApi$MeResponse> serializer() {
            return MeResponseSerializer.INSTANCE;
        }
    }

    public static final class MeResponseSerializer implements x_2 {

        public static final MeResponseSerializer INSTANCE = new MeResponseSerializer();

        /**
         * Built once in the static block below, where the order of the registration calls fixes
         * which index belongs to which field in d, c and e.
         */
        public static final x6.e_2 DESCRIPTOR;

        static {
            // The 6 here matches the six names registered below and the six low bits of the 63
            // mask that the checking constructor tests.
            u0_2 descriptor = new u0_2("com.dramero.stevenzack.langenius.network.BaseApi.MeResponse", INSTANCE, 6);
            descriptor.m("userId", false);
            descriptor.m("username", false);
            descriptor.m("email", false);
            descriptor.m("expiry", false);
            descriptor.m("isMember", false);
            descriptor.m("freeVipMinutes", false);
            DESCRIPTOR = descriptor;
        }

        @Override
        public void d(f_2 encoder, Object value) {
            BaseApi$MeResponse response = (BaseApi$MeResponse) value;
            e_2.d(encoder, "encoder");
            e_2.d(response, "value");
            x6.e_2 descriptor = MeResponseSerializer.DESCRIPTOR;
            d_2 output = encoder.c(descriptor);
            e_2.d(response, "self");
            e_2.d(output, "output");
            e_2.d(descriptor, "serialDesc");
            output.B(descriptor, 0, response.userId);
            output.B(descriptor, 1, response.username);
            output.B(descriptor, 2, response.email);
            output.i(descriptor, 3, response.expiry);
            output.A(descriptor, 4, response.isMember);
            output.u(descriptor, 5, response.freeVipMinutes);
            output.b(descriptor);
        }

        @Override
        public x6.e_2 a() {
            return DESCRIPTOR;
        }

        @Override
        public w6.b_2[] b() {
            x_2.a_2.a(this);
            return v0_2.a;
        }

        @Override
        public w6.b_2[] e() {
            g1_2 stringSerializer = g1_2.a;
            return new w6.b_2[]{stringSerializer, stringSerializer, stringSerializer, l0_2.a, h_2.a, e0_2.a};
        }

        @Override
        public Object c(y6.e_2 decoder) {
            e_2.d(decoder, "decoder");
            x6.e_2 descriptor = MeResponseSerializer.DESCRIPTOR;
            // Every local starts with a value so that it is assigned on both paths; a field that
            // never arrives is rejected by the constructor check, not by this default.
            long expiry = 0L;
            y6.c_2 input = decoder.c(descriptor);
            boolean isMember;
            String userId;
            int seen;
            int freeVipMinutes;
            String email;
            String username;
            if (input.w()) {
                // Fields come in declaration order
                userId = input.r(descriptor, 0);
                username = input.r(descriptor, 1);
                email = input.r(descriptor, 2);
                expiry = input.g(descriptor, 3);
                isMember = input.s(descriptor, 4);
                freeVipMinutes = input.j(descriptor, 5);
                // 63 has the six low bits set, so a record read in this branch always passes the
                // presence check.
                seen = 63;
            } else {
                userId = null;
                username = null;
                email = null;
                boolean reading = true;
                freeVipMinutes = 0;
                isMember = false;
                seen = 0;
                // Read fields by index until the end of the structure
                while (reading) {
                    // Indices may come in any order; a repeated index overwrites the earlier value
                    // and sets the same bit again.
                    int index = input.G(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            userId = input.r(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            username = input.r(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            email = input.r(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            expiry = input.g(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            isMember = input.s(descriptor, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            freeVipMinutes = input.j(descriptor, 5);
                            seen |= 32;
                            continue;
                        default:
                            // Any index outside 0 to 5 ends reading with m_2, which carries that
                            // index.
                            throw new m_2(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing-field failure only happens
            // after this record's input has been consumed.
            input.b(descriptor);
            return new BaseApi$MeResponse(seen, userId, username, email, expiry, isMember, freeVipMinutes);
        }
    }

    public BaseApi$MeResponse(int seen, String userId, String username, String email, long expiry, boolean isMember, int freeVipMinutes) {
        // All six fields are required
        if (63 != (seen & 63)) {
            // Example: if email never arrived, seen is 1|2|8|16|32 = 59, and 59 & 63 is 59, not
            // 63, so this branch runs before any field is assigned.
            MeResponseSerializer serializer = MeResponseSerializer.INSTANCE;
            k_2.r(seen, 63, MeResponseSerializer.DESCRIPTOR);
            throw null;
        }
        this.userId = userId;
        this.username = username;
        this.email = email;
        this.expiry = expiry;
        this.isMember = isMember;
        this.freeVipMinutes = freeVipMinutes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseApi$MeResponse)) {
            return false;
        }
        BaseApi$MeResponse other = (BaseApi$MeResponse) obj;
        if (!e_2.a(this.userId, other.userId)) {
            return false;
        }
        if (!e_2.a(this.username, other.username)) {
            return false;
        }
        if (!e_2.a(this.email, other.email)) {
            return false;
        }
        if (this.expiry != other.expiry) {
            return false;
        }
        if (this.isMember != other.isMember) {
            return false;
        }
        return this.freeVipMinutes == other.freeVipMinutes;
    }

    @Override
    public int hashCode() {
        // Folds the three strings with multiplier 31, in the same order that equals uses.
        int result = x0.e_2.a(this.email, x0.e_2.a(this.username, this.userId.hashCode() * 31, 31), 31);
        // The long is mixed by XORing its high and low 32-bit halves: expiry = 2^32 + 5 gives 1 ^
        // 5 = 4.
        long j = this.expiry;
        int memberHash = this.isMember ? 1 : 0;
        return ((result + (int) (j ^ (j >>> 32))) * 31 + memberHash) * 31 + this.freeVipMinutes;
    }

    @Override
    public String toString() {
        // Appends every field in declaration order and ends with the closing parenthesis.
        StringBuilder sb = c_2.a("MeResponse(userId=");
        sb.append(this.userId);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", expiry=");
        sb.append(this.expiry);
        sb.append(", isMember=");
        sb.append(this.isMember);
        sb.append(", freeVipMinutes=");
        return b_2.a(sb, this.freeVipMinutes, ')');
    }
}
