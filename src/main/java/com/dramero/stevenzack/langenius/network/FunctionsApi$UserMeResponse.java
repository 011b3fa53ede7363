/*
 * A user profile type with userId, username, email, expiry, isMember and addressList, plus the
 * serializer that converts it. The descriptor gives the six fields indices 0 to 5 in that order,
 * and bits 1, 2, 4, 8, 16 and 32 of the decoder's mask. The mask constructor fills each field
 * whose bit is clear with its default: an empty string, 0, false or null. The encoder drops a
 * field equal to that default unless output.y asks for its index. A round trip therefore turns a
 * missing field into its default.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import c0.f_2;

import c4.c1_2;
import c4.k0_2;
import c4.w0_2;

import h1.e_2;

import java.util.List;

import t3.ae;

import u9.b_2;
import u9.g_2;
import u9.k_2;

import w9.d_2;

import x9.h;
import x9.j1_2;
import x9.q0_2;
import x9.x;
import x9.y0_2;

/**
 * Every field takes part in equality, hashing and the text form, in declaration order.
 */
@g_2
public final class FunctionsApi$UserMeResponse {
    public static final Companion Companion = new Companion(null);
    public final List<String> addressList;
    public final String email;
    public final long expiry;
    public final boolean isMember;
    public final String userId;
    public final String username;

    public static final class Companion {
        public Companion(c1_2 marker) {
            this();
        }

        public Companion() {
        }

        public final b_2<FunctionsApi$UserMeResponse> serializer() {
            return UserMeResponseSerializer.INSTANCE;
        }
    }

    /**
     * The defaults here match those the mask constructor uses and those the encoder omits.
     */
    public FunctionsApi$UserMeResponse() {
        this.userId = "";
        this.username = "";
        this.email = "";
        this.expiry = 0L;
        this.isMember = false;
        this.addressList = null;
    }

    // Used by the serializer: each bit of mask marks a field that was read.
    public FunctionsApi$UserMeResponse(int mask, String userId, String username, String email, long expiry, boolean isMember, List addressList) {
        if ((mask & 0) != 0) {
            UserMeResponseSerializer serializer = UserMeResponseSerializer.INSTANCE;
            w0_2.o(mask, 0, UserMeResponseSerializer.descriptor);
            throw null;
        }
        // Each field is guarded by its own bit. For example, mask 20 (4 | 16) keeps only email and
        // isMember. userId, username and addressList revert to empty or null, and expiry reverts
        // to 0.
        if ((mask & 1) == 0) {
            this.userId = "";
        } else {
            this.userId = userId;
        }
        if ((mask & 2) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
        if ((mask & 4) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        if ((mask & 8) == 0) {
            this.expiry = 0L;
        } else {
            this.expiry = expiry;
        }
        if ((mask & 16) == 0) {
            this.isMember = false;
        } else {
            this.isMember = isMember;
        }
        if ((mask & 32) == 0) {
            this.addressList = null;
        } else {
            this.addressList = addressList;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionsApi$UserMeResponse)) {
            return false;
        }
        FunctionsApi$UserMeResponse other = (FunctionsApi$UserMeResponse) obj;
        // Strings and the list are compared through ae.d, expiry and isMember with plain
        // operators. The first mismatch ends the check.
        if (!ae.d(this.userId, other.userId) || !ae.d(this.username, other.username) || !ae.d(this.email, other.email) || this.expiry != other.expiry || this.isMember != other.isMember || !ae.d(this.addressList, other.addressList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // userId.hashCode() is called directly, so this requires a non-null userId, while
        // addressList is null-checked below. Username and email are then folded in through e_2.e
        // with multiplier 31.
        int hash = e_2.e(this.email, e_2.e(this.username, this.userId.hashCode() * 31, 31), 31);
        long expiryValue = this.expiry;
        // The long is folded into an int by XORing its high half into its low half. For example,
        // expiry 0x100000002 gives 2 ^ 1 = 3. isMember then adds 1 or 0 before the final multiply
        // by 31.
        int result = (((hash + ((int) (expiryValue ^ (expiryValue >>> 32)))) * 31) + (this.isMember ? 1 : 0)) * 31;
        List<String> list = this.addressList;
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = c_2.a("UserMeResponse(userId=");
        builder.append(this.userId);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", expiry=");
        builder.append(this.expiry);
        builder.append(", isMember=");
        builder.append(this.isMember);
        builder.append(", addressList=");
        builder.append(this.addressList);
        builder.append(')');
        return builder.toString();
    }

    public static final class UserMeResponseSerializer implements x {
        public static final UserMeResponseSerializer INSTANCE;
        public static final v9.e_2 descriptor;

        static {
            UserMeResponseSerializer serializer = new UserMeResponseSerializer();
            INSTANCE = serializer;
            // Six elements, registered in the same order as the mask bits and the c and e indices.
            // Moving one would break all three.
            y0_2 generatedDescriptor = new y0_2("com.dramero.stevenzack.langenius.network.FunctionsApi.UserMeResponse", serializer, 6);
            generatedDescriptor.m("userId", true);
            generatedDescriptor.m("username", true);
            generatedDescriptor.m("email", true);
            generatedDescriptor.m("expiry", true);
            generatedDescriptor.m("isMember", true);
            generatedDescriptor.m("addressList", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public Object c(w9.c_2 decoder) {
            int mask;
            String userId;
            long expiry;
            boolean isMember;
            String email;
            String username;
            Object addressList;
            ae.i(decoder, "decoder");
            v9.e_2 desc = descriptor;
            w9.a_2 input = decoder.c(desc);
            // On this path, every field is read by fixed index in order, and mask 63, the sum 1 +
            // 2 + 4 + 8 + 16 + 32, marks all six as present.
            if (input.y()) {
                String decodedUserId = input.k(desc, 0);
                String decodedUsername = input.k(desc, 1);
                String decodedEmail = input.k(desc, 2);
                long decodedExpiry = input.u(desc, 3);
                boolean decodedIsMember = input.m(desc, 4);
                addressList = input.H(desc, 5, new x9.e_2<>(j1_2.a), null);
                userId = decodedUserId;
                email = decodedEmail;
                username = decodedUsername;
                isMember = decodedIsMember;
                expiry = decodedExpiry;
                mask = 63;
            } else {
                long readExpiry = 0;
                boolean readIsMember = false;
                Object readAddressList = null;
                String readUsername = null;
                String readEmail = null;
                int readMask = 0;
                boolean reading = true;
                String readUserId = null;
                // The loop ends when input.l yields -1. Fields may arrive in any order, and each
                // sets only its own bit.
                while (reading) {
                    int index = input.l(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        // Index 0 sets its bit before reading, unlike the other cases, but both
                        // happen before the next index is requested.
                        case 0:
                            readMask |= 1;
                            readUserId = input.k(desc, 0);
                            continue;
                        case 1:
                            readUsername = input.k(desc, 1);
                            readMask |= 2;
                            continue;
                        case 2:
                            readEmail = input.k(desc, 2);
                            readMask |= 4;
                            continue;
                        case 3:
                            readExpiry = input.u(desc, 3);
                            readMask |= 8;
                            continue;
                        case 4:
                            readIsMember = input.m(desc, 4);
                            readMask |= 16;
                            continue;
                        case 5:
                            readAddressList = input.H(desc, 5, new x9.e_2<>(j1_2.a), readAddressList);
                            readMask |= 32;
                            continue;
                        // An index outside 0 to 5 throws k_2 with that index.
                        default:
                            throw new k_2(index);
                    }
                }
                mask = readMask;
                userId = readUserId;
                expiry = readExpiry;
                isMember = readIsMember;
                email = readEmail;
                username = readUsername;
                addressList = readAddressList;
            }
            input.e(desc);
            // Fields never read are still null or zero here. The mask constructor replaces them
            // with defaults, because their bits are clear.
            return new FunctionsApi$UserMeResponse(mask, userId, username, email, expiry, isMember, (List) addressList);
        }

        @Override
        public v9.e_2 a() {
            return descriptor;
        }

        @Override // x9.x
        public u9.b_2<?>[] b() {
            j1_2 stringSerializer = j1_2.a;
            // Serializers in index order: three string serializers, then q0_2.a and h.a for
            // indices 3 and 4, then the string list wrapped by f_2.i.
            return new u9.b_2[]{stringSerializer, stringSerializer, stringSerializer, q0_2.a, h.a, f_2.i(new x9.e_2<>(stringSerializer))};
        }

        @Override
        public void e(d_2 encoder, Object o) {
            FunctionsApi$UserMeResponse value = (FunctionsApi$UserMeResponse) o;
            ae.i(encoder, "encoder");
            ae.i(value, "value");
            v9.e_2 desc = descriptor;
            w9.b_2 output = t6.b_2.a(encoder, desc, "output", desc, "serialDesc");
            // An empty userId is left out unless output.y(desc, 0) is true. The two string fields
            // that follow use the same test.
            if (output.y(desc, 0) || !ae.d(value.userId, "")) {
                output.j(desc, 0, value.userId);
            }
            if (output.y(desc, 1) || !ae.d(value.username, "")) {
                output.j(desc, 1, value.username);
            }
            if (output.y(desc, 2) || !ae.d(value.email, "")) {
                output.j(desc, 2, value.email);
            }
            // Expiry 0 is omitted under the same rule, so decoding that output yields 0 again
            // through the mask constructor.
            if (output.y(desc, 3) || value.expiry != 0) {
                output.u(desc, 3, value.expiry);
            }
            // Only true is written by default. False is written just when output.y(desc, 4)
            // requests it.
            if (output.y(desc, 4) || value.isMember) {
                output.k(desc, 4, value.isMember);
            }
            // A null addressList is written only on request.
            if (output.y(desc, 5) || value.addressList != null) {
                output.w(desc, 5, new x9.e_2<>(j1_2.a), value.addressList);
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
