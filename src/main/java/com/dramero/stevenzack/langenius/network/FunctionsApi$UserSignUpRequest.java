/*
 * Holds three immutable strings, username, email and password, which the public constructor passes
 * through ae.i before storing; the class also provides value-style equals, hashCode and toString.
 * A nested serializer singleton, reached through Companion.serializer(), maps the fields to
 * descriptor indexes 0 to 2. Decoding gathers values and a presence mask, and the mask constructor
 * fills in "" for absent fields. Encoding walks the same indexes and may skip a field equal to
 * that default, so an encode followed by a decode still yields the same field values.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import c4.c1_2;
import c4.k0_2;
import c4.w0_2;

import h1.e_2;

import t3.ae;

import u9.b_2;
import u9.g_2;
import u9.k_2;

import w9.d_2;

import x9.j1_2;
import x9.x;
import x9.y0_2;

@g_2
public final class FunctionsApi$UserSignUpRequest {
    /**
     * Built with a null marker through the one-argument Companion constructor; its serializer()
     * hands out UserSignUpRequestSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    public final String email;
    public final String password;
    public final String username;

    public FunctionsApi$UserSignUpRequest() {
        // Delegates with three "", the same values the mask constructor gives when mask is 0.
        this("", "", "");
    }

    public FunctionsApi$UserSignUpRequest(String username, String email, String password) {
        // Each argument goes through ae.i with its parameter name before any field is assigned, in
        // parameter order.
        ae.i(username, "username");
        ae.i(email, "email");
        ae.i(password, "password");
        this.username = username;
        this.email = email;
        this.password = password;
    }

    // Used by the serializer; each bit of the mask marks a field that was present.
    public FunctionsApi$UserSignUpRequest(int mask, String username, String email, String password) {
        if ((mask & 0) != 0) {
            w0_2.o(mask, 0, UserSignUpRequestSerializer.descriptor);
            throw null;
        }
        // Bit 1 is username, bit 2 email and bit 4 password, matching descriptor indexes 0, 1 and
        // 2. For example, mask 3 keeps username and email and sets password to "".
        this.username = (mask & 1) == 0 ? "" : username;
        this.email = (mask & 2) == 0 ? "" : email;
        this.password = (mask & 4) == 0 ? "" : password;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionsApi$UserSignUpRequest)) {
            return false;
        }
        FunctionsApi$UserSignUpRequest other = (FunctionsApi$UserSignUpRequest) obj;
        // Compares the fields pairwise in declaration order through ae.d and stops at the first
        // pair that fails.
        return ae.d(this.username, other.username) && ae.d(this.email, other.email) && ae.d(this.password, other.password);
    }

    @Override
    public int hashCode() {
        // username's hash times 31 seeds e_2.e with email, and password's hash is added last; this
        // must be kept in step with the fields used by equals.
        return this.password.hashCode() + e_2.e(this.email, this.username.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = c_2.a("UserSignUpRequest(username=");
        builder.append(this.username);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", password=");
        return r6.a_2.a(builder, this.password, ')');
    }

    public static final class UserSignUpRequestSerializer implements x {
        public static final UserSignUpRequestSerializer INSTANCE = new UserSignUpRequestSerializer();
        public static final v9.e_2 descriptor;

        static {
            // The count 3 must match the three m calls and the index range 0 to 2 used when
            // decoding and encoding.
            y0_2 generatedDescriptor = new y0_2("com.dramero.stevenzack.langenius.network.FunctionsApi.UserSignUpRequest", INSTANCE, 3);
            // The order of these calls defines indexes 0, 1 and 2; all are flagged true, matching
            // the "" fallbacks in the mask constructor.
            generatedDescriptor.m("username", true);
            generatedDescriptor.m("email", true);
            generatedDescriptor.m("password", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public b_2<?>[] b() {
            j1_2 stringSerializer = j1_2.a;
            // One string serializer per index, in index order, all the same j1_2.a instance.
            return new b_2[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public v9.e_2 a() {
            return descriptor;
        }

        @Override
        public Object c(w9.c_2 decoder) {
            String username;
            String email;
            String password;
            int mask;
            ae.i(decoder, "decoder");
            v9.e_2 desc = descriptor;
            w9.a_2 input = decoder.c(desc);
            // On the input.y() path, all three values are read in index order and mask 7 marks
            // every field present; otherwise input.l supplies indexes until it returns -1.
            if (input.y()) {
                username = input.k(desc, 0);
                email = input.k(desc, 1);
                password = input.k(desc, 2);
                mask = 7;
            } else {
                username = null;
                email = null;
                password = null;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    // An index above 2 throws k_2, and a repeated index overwrites the earlier
                    // value. Example: indexes 1, -1 give mask 2, so username and password become
                    // "".
                    int index = input.l(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        username = input.k(desc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        email = input.k(desc, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        password = input.k(desc, 2);
                        mask |= 4;
                    } else {
                        throw new k_2(index);
                    }
                }
            }
            // Ends the structure from decoder.c before construction; fields left null here are
            // replaced by "" through their clear mask bits.
            input.e(desc);
            return new FunctionsApi$UserSignUpRequest(mask, username, email, password);
        }

        @Override
        public void e(d_2 encoder, Object value) {
            FunctionsApi$UserSignUpRequest request = (FunctionsApi$UserSignUpRequest) value;
            ae.i(encoder, "encoder");
            ae.i(request, "value");
            v9.e_2 desc = descriptor;
            // Every write below goes through this output, which output.e(desc) closes.
            w9.b_2 output = t6.b_2.a(encoder, desc, "output", desc, "serialDesc");
            boolean writeUsername = false;
            // A field is written when output.y for its index is true or ae.d(value, "") is false,
            // so default-valued fields may be omitted and come back as "" on decode.
            if (output.y(desc, 0) || !ae.d(request.username, "")) {
                writeUsername = true;
            }
            if (writeUsername) {
                output.j(desc, 0, request.username);
            }
            if (output.y(desc, 1) || !ae.d(request.email, "")) {
                output.j(desc, 1, request.email);
            }
            if (output.y(desc, 2) || !ae.d(request.password, "")) {
                output.j(desc, 2, request.password);
            }
            output.e(desc);
        }

        @Override
        public b_2<?>[] d() {
            x.a_2.a(this);
            return k0_2.x;
        }
    }

    public static final class Companion {
        public Companion(c1_2 marker) {
        }

        public Companion() {
        }

        public final b_2<FunctionsApi$UserSignUpRequest> serializer() {
            // Always returns the one shared serializer instance.
            return FunctionsApi$UserSignUpRequest.UserSignUpRequestSerializer.INSTANCE;
        }
    }
}
