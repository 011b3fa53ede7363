/*
 * Holds three immutable strings, userId, email and token, with value-style equals, hashCode and
 * toString, plus a nested serializer singleton reached through Companion.serializer(). The
 * serializer's descriptor assigns indexes 0, 1 and 2 to the three fields. Decoding reads values by
 * those indexes into locals and builds a bit mask of which ones arrived, then passes both to the
 * mask constructor, which substitutes "" for any field whose bit is missing. Encoding walks the
 * same indexes and may leave out a field that matches that default.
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
public final class FunctionsApi$UserSignInResponse {
    /**
     * Built with a null marker through the one-argument Companion constructor; its serializer() is
     * the way callers reach UserSignInResponseSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    public final String email;
    public final String token;
    public final String userId;

    /**
     * Gives the same field values as the mask constructor does with mask 0, so an empty decode and
     * this constructor produce matching objects.
     */
    public FunctionsApi$UserSignInResponse() {
        this.userId = "";
        this.email = "";
        this.token = "";
    }

    // Used by the serializer; each bit of the mask marks a field that was present.
    public FunctionsApi$UserSignInResponse(int mask, String userId, String email, String token) {
        if ((mask & 0) != 0) {
            w0_2.o(mask, 0, UserSignInResponseSerializer.descriptor);
            throw null;
        }
        // Bit 1 is userId, bit 2 email and bit 4 token, matching descriptor indexes 0, 1 and 2.
        // For example, mask 5 keeps userId and token and sets email to "" whatever value was
        // passed in.
        this.userId = (mask & 1) == 0 ? "" : userId;
        this.email = (mask & 2) == 0 ? "" : email;
        this.token = (mask & 4) == 0 ? "" : token;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionsApi$UserSignInResponse)) {
            return false;
        }
        FunctionsApi$UserSignInResponse other = (FunctionsApi$UserSignInResponse) obj;
        // Compares the three fields pairwise in declaration order through ae.d and stops at the
        // first pair that fails.
        return ae.d(this.userId, other.userId) && ae.d(this.email, other.email) && ae.d(this.token, other.token);
    }

    @Override
    public int hashCode() {
        // userId's hash times 31 seeds e_2.e together with email, and token's hash is added to
        // that result, so all three fields feed the value and any field added to equals must be
        // added here too.
        return this.token.hashCode() + e_2.e(this.email, this.userId.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = c_2.a("UserSignInResponse(userId=");
        builder.append(this.userId);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", token=");
        return r6.a_2.a(builder, this.token, ')');
    }

    public static final class UserSignInResponseSerializer implements x {
        public static final UserSignInResponseSerializer INSTANCE = new UserSignInResponseSerializer();
        public static final v9.e_2 descriptor;

        static {
            // The count 3 must equal the number of m calls below and the index range 0 to 2 that
            // the decode and encode paths use.
            y0_2 generatedDescriptor = new y0_2("com.dramero.stevenzack.langenius.network.FunctionsApi.UserSignInResponse", INSTANCE, 3);
            // The order of these m calls fixes the indexes 0, 1 and 2; all three are flagged true,
            // in line with the "" fallbacks in the mask constructor.
            generatedDescriptor.m("userId", true);
            generatedDescriptor.m("email", true);
            generatedDescriptor.m("token", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public b_2<?>[] b() {
            j1_2 stringSerializer = j1_2.a;
            // One entry per descriptor index, in index order; all three fields share the same
            // j1_2.a instance.
            return new b_2[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public v9.e_2 a() {
            return descriptor;
        }

        @Override
        public Object c(w9.c_2 decoder) {
            String userId;
            String email;
            String token;
            int mask;
            ae.i(decoder, "decoder");
            v9.e_2 desc = descriptor;
            w9.a_2 input = decoder.c(desc);
            // When input.y() is true, all three values are read straight in index order and mask 7
            // (1|2|4) marks every field present. Otherwise indexes arrive one at a time from
            // input.l.
            if (input.y()) {
                userId = input.k(desc, 0);
                email = input.k(desc, 1);
                token = input.k(desc, 2);
                mask = 7;
            } else {
                userId = null;
                email = null;
                token = null;
                mask = 0;
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop, and any index outside 0 to 2 throws k_2 carrying that
                    // index. A repeated index overwrites the earlier value and its bit stays set.
                    // Example: indexes 2, 0, -1 give mask 5, so email falls back to "".
                    int index = input.l(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        userId = input.k(desc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        email = input.k(desc, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        token = input.k(desc, 2);
                        mask |= 4;
                    } else {
                        throw new k_2(index);
                    }
                }
            }
            // Closes the structure opened by decoder.c before the object is built; locals still
            // null here are replaced by "" because their mask bits are clear.
            input.e(desc);
            return new FunctionsApi$UserSignInResponse(mask, userId, email, token);
        }

        @Override
        public void e(d_2 encoder, Object value) {
            FunctionsApi$UserSignInResponse response = (FunctionsApi$UserSignInResponse) value;
            ae.i(encoder, "encoder");
            ae.i(response, "value");
            v9.e_2 desc = descriptor;
            // All writes below go through this output, and output.e(desc) ends it.
            w9.b_2 output = t6.b_2.a(encoder, desc, "output", desc, "serialDesc");
            boolean writeUserId = false;
            // Each field is written only when output.y for its index is true or ae.d(value, "") is
            // false. A field holding the default can therefore be left out, and the decoder's ""
            // fallback restores it.
            if (output.y(desc, 0) || !ae.d(response.userId, "")) {
                writeUserId = true;
            }
            if (writeUserId) {
                output.j(desc, 0, response.userId);
            }
            if (output.y(desc, 1) || !ae.d(response.email, "")) {
                output.j(desc, 1, response.email);
            }
            if (output.y(desc, 2) || !ae.d(response.token, "")) {
                output.j(desc, 2, response.token);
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

        /**
         * Returns the shared singleton and never creates a new serializer.
         */
        public final b_2<FunctionsApi$UserSignInResponse> serializer() {
            return FunctionsApi$UserSignInResponse.UserSignInResponseSerializer.INSTANCE;
        }
    }
}
