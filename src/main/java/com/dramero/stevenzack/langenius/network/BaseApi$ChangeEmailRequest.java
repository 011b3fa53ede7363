/*
 * Holds a captcha and a new email as two immutable strings, and converts them to and from a serial
 * form through the nested serializer. The serializer's static descriptor numbers the fields: slot
 * 0 is captcha and slot 1 is newEmail. Decoding sets one mask bit for each slot it reads, then
 * passes the mask to the checking constructor, which will not finish unless both bits are set.
 * Encoding writes the same two slots in the same order. The companion's serializer() hands out the
 * one shared serializer instance.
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
public final class BaseApi$ChangeEmailRequest {
    public static final Companion Companion = new Companion(null);
    public final String captcha;
    public final String newEmail;

    // Used by the generated serializer; the mask tells which fields were present.
    public BaseApi$ChangeEmailRequest(int seenMask, String captcha, String newEmail) {
        // Both bits must be set, since 3 is binary 11. If a decode reads only captcha, the mask is
        // 1, and 1 & 3 = 1, so no object is built. If k_2.r returns, throw null raises a
        // NullPointerException.
        if (3 != (seenMask & 3)) {
            k_2.r(seenMask, 3, ChangeEmailRequestSerializer.descriptor);
            throw null;
        }
        this.captcha = captcha;
        this.newEmail = newEmail;
    }

    public BaseApi$ChangeEmailRequest(String captcha, String newEmail) {
        this.captcha = captcha;
        this.newEmail = newEmail;
    }

    public static final class Companion {
        /**
         * The static Companion field is created through this overload with null, and the argument
         * is ignored.
         */
        public Companion(t5.k_2 marker) {}

        public Companion() {}

        public final b_2<BaseApi$ChangeEmailRequest> serializer() {
            return ChangeEmailRequestSerializer.INSTANCE;
        }
    }

    public static final class ChangeEmailRequestSerializer implements x_2 {
        public static final ChangeEmailRequestSerializer INSTANCE = new ChangeEmailRequestSerializer();
        public static final x6.e_2 descriptor;

        static {
            // The count 2 matches the two m calls below. Their order fixes the slot numbers that
            // e, c and d address by index, so reordering them would misalign reads and writes.
            u0_2 descriptorBuilder = new u0_2("com.dramero.stevenzack.langenius.network.BaseApi.ChangeEmailRequest", INSTANCE, 2);
            descriptorBuilder.m("captcha", false);
            descriptorBuilder.m("newEmail", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public b_2[] e() {
            g1_2 stringSerializer = g1_2.a;
            // The array has one entry per slot, in slot order, and both slots use g1_2.a.
            return new b_2[]{stringSerializer, stringSerializer};
        }

        @Override
        public Object c(y6.e_2 decoder) {
            String captcha;
            String newEmail;
            x6.e_2 serialDesc = descriptor;
            y6.c_2 composite = decoder.c(serialDesc);
            int seenMask = 0;
            // When w() is true, both slots are read directly in order and the mask is set to 3
            // without entering the loop.
            if (composite.w()) {
                captcha = composite.r(serialDesc, 0);
                newEmail = composite.r(serialDesc, 1);
                seenMask = 3;
            } else {
                captcha = null;
                String readNewEmail = null;
                boolean reading = true;
                while (reading) {
                    // Each pass takes the next slot index. -1 ends the loop, and 0 or 1 stores
                    // that field and sets its bit. Any other index throws m_2 carrying the index.
                    // A repeated index overwrites the earlier value and leaves its bit set.
                    int index = composite.G(serialDesc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new m_2(index);
                            }
                            readNewEmail = composite.r(serialDesc, 1);
                            seenMask |= 2;
                        } else {
                            captcha = composite.r(serialDesc, 0);
                            seenMask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                newEmail = readNewEmail;
            }
            // This call pairs with decoder.c at the start. It runs before the constructor, so the
            // mask check comes after it.
            composite.b(serialDesc);
            return new BaseApi$ChangeEmailRequest(seenMask, captcha, newEmail);
        }

        @Override
        public x6.e_2 a() {
            return descriptor;
        }

        @Override
        public void d(f_2 encoder, Object obj) {
            BaseApi$ChangeEmailRequest value = (BaseApi$ChangeEmailRequest) obj;
            x6.e_2 serialDesc = descriptor;
            d_2 output = encoder.c(serialDesc);
            output.B(serialDesc, 0, value.captcha);
            output.B(serialDesc, 1, value.newEmail);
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
        if (!(obj instanceof BaseApi$ChangeEmailRequest)) {
            return false;
        }
        BaseApi$ChangeEmailRequest other = (BaseApi$ChangeEmailRequest) obj;
        return e_2.a(this.captcha, other.captcha) && e_2.a(this.newEmail, other.newEmail);
    }

    @Override
    public int hashCode() {
        // The hash is captcha's hash times 31 plus newEmail's hash. For example, hashes 2 and 5
        // give 67.
        return this.newEmail.hashCode() + (this.captcha.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ChangeEmailRequest(captcha=");
        sb.append(this.captcha);
        sb.append(", newEmail=");
        sb.append(this.newEmail);
        sb.append(')');
        return sb.toString();
    }
}
