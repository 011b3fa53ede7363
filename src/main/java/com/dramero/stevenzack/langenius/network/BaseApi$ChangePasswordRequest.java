/*
 * Carries a captcha, a new password and a repeat string, and converts them to and from a serial
 * form through the nested serializer. The serializer's descriptor assigns slots 0, 1 and 2 in that
 * field order. Decoding reads slots either directly or in a loop, sets one mask bit per slot, and
 * passes the mask to the checking constructor, which rejects any read that misses a field.
 * Encoding writes all three slots in slot order. Two instances are equal when all three strings
 * match.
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
public final class BaseApi$ChangePasswordRequest {
    public static final Companion Companion = new Companion(null);
    public final String captcha;
    public final String newPassword;
    public final String repeat;

    // Used by the generated serializer; the mask tells which fields were present.
    public BaseApi$ChangePasswordRequest(int seenMask, String captcha, String newPassword, String repeat) {
        // 7 is binary 111, one bit per field: captcha is 1, newPassword is 2 and repeat is 4. A
        // body with captcha and repeat but no newPassword gives 5, and 5 & 7 = 5, so construction
        // stops. If k_2.r returns, throw null raises a NullPointerException.
        if (7 != (seenMask & 7)) {
            k_2.r(seenMask, 7, ChangePasswordRequestSerializer.descriptor);
            throw null;
        }
        this.captcha = captcha;
        this.newPassword = newPassword;
        this.repeat = repeat;
    }

    /**
     * This constructor builds a value directly and runs no mask check.
     */
    public BaseApi$ChangePasswordRequest(String captcha, String newPassword, String repeat) {
        this.captcha = captcha;
        this.newPassword = newPassword;
        this.repeat = repeat;
    }

    public static final class Companion {
        public Companion(t5.k_2 marker) {}

        public Companion() {}

        public final b_2<BaseApi$ChangePasswordRequest> serializer() {
            return ChangePasswordRequestSerializer.INSTANCE;
        }
    }

    public static final class ChangePasswordRequestSerializer implements x_2 {
        public static final ChangePasswordRequestSerializer INSTANCE = new ChangePasswordRequestSerializer();
        public static final x6.e_2 descriptor;

        static {
            // The count 3 matches the three m calls. Their order fixes slots 0, 1 and 2, which e,
            // c and d all rely on.
            u0_2 descriptorBuilder = new u0_2("com.dramero.stevenzack.langenius.network.BaseApi.ChangePasswordRequest", INSTANCE, 3);
            descriptorBuilder.m("captcha", false);
            descriptorBuilder.m("newPassword", false);
            descriptorBuilder.m("repeat", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public b_2[] e() {
            g1_2 stringSerializer = g1_2.a;
            // The array has one entry per slot, in slot order, and all three slots use g1_2.a.
            return new b_2[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public Object c(y6.e_2 decoder) {
            String captcha;
            String newPassword;
            String repeat;
            x6.e_2 serialDesc = descriptor;
            y6.c_2 composite = decoder.c(serialDesc);
            int seenMask = 0;
            // When w() is true, the three slots are read in order and the mask is set to 7 at
            // once.
            if (composite.w()) {
                captcha = composite.r(serialDesc, 0);
                newPassword = composite.r(serialDesc, 1);
                repeat = composite.r(serialDesc, 2);
                seenMask = 7;
            } else {
                boolean reading = true;
                String readCaptcha = null;
                String readNewPassword = null;
                String readRepeat = null;
                while (reading) {
                    // Slot indices arrive in whatever order G gives them, and -1 stops the loop.
                    // Each known index stores its field and ORs in its bit. An index outside 0 to
                    // 2 throws m_2, and a repeated index keeps only its last value.
                    int index = composite.G(serialDesc);
                    if (index != -1) {
                        if (index == 0) {
                            readCaptcha = composite.r(serialDesc, 0);
                            seenMask |= 1;
                        } else if (index == 1) {
                            readNewPassword = composite.r(serialDesc, 1);
                            seenMask |= 2;
                        } else {
                            if (index != 2) {
                                throw new m_2(index);
                            }
                            readRepeat = composite.r(serialDesc, 2);
                            seenMask |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
                captcha = readCaptcha;
                newPassword = readNewPassword;
                repeat = readRepeat;
            }
            // This call pairs with decoder.c. It comes before the constructor call, so missing
            // fields are reported only after it has run.
            composite.b(serialDesc);
            return new BaseApi$ChangePasswordRequest(seenMask, captcha, newPassword, repeat);
        }

        @Override
        public x6.e_2 a() {
            return descriptor;
        }

        @Override
        public void d(f_2 encoder, Object obj) {
            BaseApi$ChangePasswordRequest value = (BaseApi$ChangePasswordRequest) obj;
            x6.e_2 serialDesc = descriptor;
            d_2 output = encoder.c(serialDesc);
            output.B(serialDesc, 0, value.captcha);
            output.B(serialDesc, 1, value.newPassword);
            output.B(serialDesc, 2, value.repeat);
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
        if (!(obj instanceof BaseApi$ChangePasswordRequest)) {
            return false;
        }
        BaseApi$ChangePasswordRequest other = (BaseApi$ChangePasswordRequest) obj;
        // Fields are compared in the order captcha, newPassword, repeat through e_2.a, and &&
        // stops at the first mismatch.
        return e_2.a(this.captcha, other.captcha) && e_2.a(this.newPassword, other.newPassword) && e_2.a(this.repeat, other.repeat);
    }

    @Override
    public int hashCode() {
        // The hash is (captcha hash × 31 + newPassword hash) × 31 + repeat hash. For example,
        // hashes 1, 2 and 3 give (31 + 2) × 31 + 3 = 1026.
        int hashCode = this.captcha.hashCode() * 31;
        return this.repeat.hashCode() + (this.newPassword.hashCode() + hashCode) * 31;
    }

    @Override
    public String toString() {
        // The output looks like ChangePasswordRequest(captcha=x, newPassword=y, repeat=z), with
        // the values appended unchanged.
        StringBuilder sb = new StringBuilder("ChangePasswordRequest(captcha=");
        sb.append(this.captcha);
        sb.append(", newPassword=");
        sb.append(this.newPassword);
        sb.append(", repeat=");
        sb.append(this.repeat);
        sb.append(')');
        return sb.toString();
    }
}
