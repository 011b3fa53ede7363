/*
 * Carries a captcha and a new username as immutable strings, and converts them to and from a
 * serial form through the nested serializer. The serializer's descriptor fixes captcha at slot 0
 * and newUsername at slot 1. The decoder collects both values and a bitmask of the slots it saw,
 * and the checking constructor refuses to build the object unless both bits are present. The
 * encoder writes the two slots in order, and the companion returns the shared serializer instance.
 */
package com.dramero.stevenzack.langenius.network;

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
public final class BaseApi$ChangeUsernameRequest {
    public static final Companion Companion = new Companion(null);
    public final String captcha;
    public final String newUsername;

    // Used by the generated serializer; the mask tells which fields were present.
    public BaseApi$ChangeUsernameRequest(int seenMask, String captcha, String newUsername) {
        // The mask must contain both bits 1 and 2, which sum to 3. A read that saw only
        // newUsername gives 2, and 2 & 3 = 2, so k_2.r is called. If k_2.r returns, throw null
        // raises a NullPointerException.
        if (3 != (seenMask & 3)) {
            k_2.r(seenMask, 3, ChangeUsernameRequestSerializer.descriptor);
            throw null;
        }
        this.captcha = captcha;
        this.newUsername = newUsername;
    }

    public BaseApi$ChangeUsernameRequest(String captcha, String newUsername) {
        this.captcha = captcha;
        this.newUsername = newUsername;
    }

    public static final class Companion {
        /**
         * The static Companion field uses this overload with a null argument, which is ignored.
         */
        public Companion(t5.k_2 marker) {}

        public Companion() {}

        public final b_2<BaseApi$ChangeUsernameRequest> serializer() {
            return ChangeUsernameRequestSerializer.INSTANCE;
        }
    }

    public static final class ChangeUsernameRequestSerializer implements x_2 {
        public static final ChangeUsernameRequestSerializer INSTANCE = new ChangeUsernameRequestSerializer();
        public static final x6.e_2 descriptor;

        static {
            // The count 2 matches the two m calls. The m call order decides slot numbers, so it
            // must agree with the indices used in c and d.
            u0_2 descriptorBuilder = new u0_2("com.dramero.stevenzack.langenius.network.BaseApi.ChangeUsernameRequest", INSTANCE, 2);
            descriptorBuilder.m("captcha", false);
            descriptorBuilder.m("newUsername", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public b_2[] e() {
            g1_2 stringSerializer = g1_2.a;
            // The array holds one entry per slot in slot order, both g1_2.a.
            return new b_2[]{stringSerializer, stringSerializer};
        }

        @Override
        public Object c(y6.e_2 decoder) {
            String captcha;
            String newUsername;
            x6.e_2 serialDesc = descriptor;
            y6.c_2 composite = decoder.c(serialDesc);
            int seenMask = 0;
            // When w() is true, slot 0 and slot 1 are read directly and the mask becomes 3.
            if (composite.w()) {
                captcha = composite.r(serialDesc, 0);
                newUsername = composite.r(serialDesc, 1);
                seenMask = 3;
            } else {
                captcha = null;
                String readNewUsername = null;
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop. Index 0 stores captcha with bit 1, and index 1 stores
                    // newUsername with bit 2. Any other index throws m_2 with that index. If an
                    // index repeats, the last value read wins.
                    int index = composite.G(serialDesc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new m_2(index);
                            }
                            readNewUsername = composite.r(serialDesc, 1);
                            seenMask |= 2;
                        } else {
                            captcha = composite.r(serialDesc, 0);
                            seenMask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                newUsername = readNewUsername;
            }
            // This call pairs with decoder.c and runs before the mask check in the constructor.
            composite.b(serialDesc);
            return new BaseApi$ChangeUsernameRequest(seenMask, captcha, newUsername);
        }

        @Override
        public x6.e_2 a() {
            return descriptor;
        }

        @Override
        public void d(f_2 encoder, Object obj) {
            BaseApi$ChangeUsernameRequest value = (BaseApi$ChangeUsernameRequest) obj;
            x6.e_2 serialDesc = descriptor;
            d_2 output = encoder.c(serialDesc);
            output.B(serialDesc, 0, value.captcha);
            output.B(serialDesc, 1, value.newUsername);
            output.b(serialDesc);
        }

        @Override
        public b_2[] b() {
            x_2.a_2.a(this);
            return v0_2.a;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseApi$ChangeUsernameRequest)) {
            return false;
        }
        BaseApi$ChangeUsernameRequest other = (BaseApi$ChangeUsernameRequest) obj;
        return e_2.a(this.captcha, other.captcha) && e_2.a(this.newUsername, other.newUsername);
    }

    @Override
    public int hashCode() {
        // The hash is captcha's hash × 31 + newUsername's hash. For example, hashes 4 and 7 give
        // 131.
        return this.newUsername.hashCode() + (this.captcha.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The output looks like ChangeUsernameRequest(captcha=x, newUsername=y).
        StringBuilder sb = new StringBuilder("ChangeUsernameRequest(captcha=");
        sb.append(this.captcha);
        sb.append(", newUsername=");
        sb.append(this.newUsername);
        sb.append(')');
        return sb.toString();
    }
}
