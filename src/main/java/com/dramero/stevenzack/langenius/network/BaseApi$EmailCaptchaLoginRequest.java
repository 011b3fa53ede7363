/*
 * Carries an email and a captcha as immutable strings, and converts them to and from a serial form
 * through the nested serializer. Unlike the other requests, email takes slot 0 and captcha takes
 * slot 1. Decoding gathers both values and a bitmask of the slots seen, and the checking
 * constructor fails unless both bits are set. Encoding writes email first, then captcha. Equality,
 * hashing and toString all follow this email-then-captcha order.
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
public final class BaseApi$EmailCaptchaLoginRequest {
    public static final Companion Companion = new Companion(null);
    public final String captcha;
    public final String email;

    // Used by the generated serializer; the mask tells which fields were present.
    public BaseApi$EmailCaptchaLoginRequest(int seenMask, String email, String captcha) {
        // Both bits must be set, since 3 is binary 11. A read with only email gives mask 1, and 1
        // & 3 = 1, so k_2.r is called. If k_2.r returns, throw null raises a NullPointerException.
        if (3 != (seenMask & 3)) {
            k_2.r(seenMask, 3, EmailCaptchaLoginRequestSerializer.descriptor);
            throw null;
        }
        this.email = email;
        this.captcha = captcha;
    }

    public BaseApi$EmailCaptchaLoginRequest(String email, String captcha) {
        this.email = email;
        this.captcha = captcha;
    }

    public static final class Companion {
        /**
         * The static Companion field is built through this overload with null, which it ignores.
         */
        public Companion(t5.k_2 marker) {}

        public Companion() {}

        public final b_2<BaseApi$EmailCaptchaLoginRequest> serializer() {
            return EmailCaptchaLoginRequestSerializer.INSTANCE;
        }
    }

    public static final class EmailCaptchaLoginRequestSerializer implements x_2 {
        public static final EmailCaptchaLoginRequestSerializer INSTANCE = new EmailCaptchaLoginRequestSerializer();
        public static final x6.e_2 descriptor;

        static {
            // The count 2 matches the two m calls. Registering email first puts it at slot 0, and
            // c and d read and write by those slot numbers.
            u0_2 descriptorBuilder = new u0_2("com.dramero.stevenzack.langenius.network.BaseApi.EmailCaptchaLoginRequest", INSTANCE, 2);
            descriptorBuilder.m("email", false);
            descriptorBuilder.m("captcha", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public b_2[] e() {
            g1_2 stringSerializer = g1_2.a;
            // The array has one entry per slot in slot order, both g1_2.a.
            return new b_2[]{stringSerializer, stringSerializer};
        }

        @Override
        public Object c(y6.e_2 decoder) {
            String email;
            String captcha;
            x6.e_2 serialDesc = descriptor;
            y6.c_2 composite = decoder.c(serialDesc);
            int seenMask = 0;
            // When w() is true, email and then captcha are read directly and the mask is set to 3.
            if (composite.w()) {
                email = composite.r(serialDesc, 0);
                captcha = composite.r(serialDesc, 1);
                seenMask = 3;
            } else {
                email = null;
                String readCaptcha = null;
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop. Index 0 stores email and sets bit 1, and index 1 stores
                    // captcha and sets bit 2. Any other index throws m_2. A repeated index keeps
                    // only its last value.
                    int index = composite.G(serialDesc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new m_2(index);
                            }
                            readCaptcha = composite.r(serialDesc, 1);
                            seenMask |= 2;
                        } else {
                            email = composite.r(serialDesc, 0);
                            seenMask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
                captcha = readCaptcha;
            }
            // This call pairs with decoder.c and comes before the constructor's mask check.
            composite.b(serialDesc);
            return new BaseApi$EmailCaptchaLoginRequest(seenMask, email, captcha);
        }

        @Override
        public x6.e_2 a() {
            return descriptor;
        }

        @Override
        public void d(f_2 encoder, Object obj) {
            BaseApi$EmailCaptchaLoginRequest value = (BaseApi$EmailCaptchaLoginRequest) obj;
            x6.e_2 serialDesc = descriptor;
            d_2 output = encoder.c(serialDesc);
            output.B(serialDesc, 0, value.email);
            output.B(serialDesc, 1, value.captcha);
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
        if (!(obj instanceof BaseApi$EmailCaptchaLoginRequest)) {
            return false;
        }
        BaseApi$EmailCaptchaLoginRequest other = (BaseApi$EmailCaptchaLoginRequest) obj;
        return e_2.a(this.email, other.email) && e_2.a(this.captcha, other.captcha);
    }

    @Override
    public int hashCode() {
        // The hash is email's hash × 31 + captcha's hash. For example, hashes 3 and 8 give 101.
        return this.captcha.hashCode() + (this.email.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The output looks like EmailCaptchaLoginRequest(email=x, captcha=y).
        StringBuilder sb = new StringBuilder("EmailCaptchaLoginRequest(email=");
        sb.append(this.email);
        sb.append(", captcha=");
        sb.append(this.captcha);
        sb.append(')');
        return sb.toString();
    }
}
