/*
 * Holds the four fields version, desc, link and isDirect, and converts them to and from a serial
 * form through the nested serializer. The serializer's descriptor numbers the fields as slots 0 to
 * 3 in that order. Slot 3 is a boolean, read with s and written with A, while the other slots are
 * strings read with r and written with B. The only constructor is the mask-checking one, so every
 * object built here has all four bits set. The companion's serializer() gives the shared
 * serializer instance.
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
import z6.h_2;
import z6.u0_2;
import z6.v0_2;
import z6.x_2;

@g_2
public final class BaseApi$CheckUpdateResponse {
    public static final Companion Companion = new Companion(null);
    public final String desc;
    public final boolean isDirect;
    public final String link;
    public final String version;

    // Used by the generated serializer; the mask tells which fields were present.
    public BaseApi$CheckUpdateResponse(int seenMask, String version, String desc, String link, boolean isDirect) {
        // 15 is binary 1111, with bits 1, 2, 4 and 8 for version, desc, link and isDirect. If
        // isDirect is absent, the mask is 7, and 7 & 15 = 7, so construction stops. If k_2.r
        // returns, throw null raises a NullPointerException.
        if (15 != (seenMask & 15)) {
            k_2.r(seenMask, 15, CheckUpdateResponseSerializer.descriptor);
            throw null;
        }
        this.version = version;
        this.desc = desc;
        this.link = link;
        this.isDirect = isDirect;
    }

    public static final class Companion {
        public Companion(t5.k_2 marker) {}

        public Companion() {}

        public final b_2<BaseApi$CheckUpdateResponse> serializer() {
            return CheckUpdateResponseSerializer.INSTANCE;
        }
    }

    public static final class CheckUpdateResponseSerializer implements x_2 {
        public static final CheckUpdateResponseSerializer INSTANCE = new CheckUpdateResponseSerializer();
        public static final x6.e_2 descriptor;

        static {
            // The count 4 matches the four m calls. Their order fixes slots 0 to 3, which the
            // indices in e, c and d follow.
            u0_2 descriptorBuilder = new u0_2("com.dramero.stevenzack.langenius.network.BaseApi.CheckUpdateResponse", INSTANCE, 4);
            descriptorBuilder.m("version", false);
            descriptorBuilder.m("desc", false);
            descriptorBuilder.m("link", false);
            descriptorBuilder.m("isDirect", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public b_2[] e() {
            g1_2 stringSerializer = g1_2.a;
            // The array has one entry per slot in slot order. The first three string slots use
            // g1_2.a, and slot 3 uses h_2.a.
            return new b_2[]{stringSerializer, stringSerializer, stringSerializer, h_2.a};
        }

        @Override
        public Object c(y6.e_2 decoder) {
            String version;
            String desc;
            String link;
            boolean isDirect;
            x6.e_2 serialDesc = descriptor;
            y6.c_2 composite = decoder.c(serialDesc);
            int seenMask = 0;
            // When w() is true, all four slots are read in order and the mask is set to 15
            // directly.
            if (composite.w()) {
                version = composite.r(serialDesc, 0);
                desc = composite.r(serialDesc, 1);
                link = composite.r(serialDesc, 2);
                isDirect = composite.s(serialDesc, 3);
                seenMask = 15;
            } else {
                version = null;
                desc = null;
                link = null;
                // These starting values are placeholders. A field left unread also leaves its mask
                // bit clear, so the constructor never builds an object from them.
                isDirect = false;
                boolean reading = true;
                while (reading) {
                    // -1 stops the loop. Indices 0 to 3 store their field and OR in bits 1, 2, 4
                    // or 8 respectively. Any other index throws m_2 carrying it. A repeated index
                    // overwrites the earlier value.
                    int index = composite.G(serialDesc);
                    if (index != -1) {
                        if (index == 0) {
                            version = composite.r(serialDesc, 0);
                            seenMask |= 1;
                        } else if (index == 1) {
                            desc = composite.r(serialDesc, 1);
                            seenMask |= 2;
                        } else if (index == 2) {
                            link = composite.r(serialDesc, 2);
                            seenMask |= 4;
                        } else {
                            if (index != 3) {
                                throw new m_2(index);
                            }
                            isDirect = composite.s(serialDesc, 3);
                            seenMask |= 8;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // This call pairs with decoder.c at the start, and runs before the mask is checked in
            // the constructor.
            composite.b(serialDesc);
            return new BaseApi$CheckUpdateResponse(seenMask, version, desc, link, isDirect);
        }

        @Override
        public x6.e_2 a() {
            return descriptor;
        }

        @Override
        public void d(f_2 encoder, Object obj) {
            BaseApi$CheckUpdateResponse value = (BaseApi$CheckUpdateResponse) obj;
            x6.e_2 serialDesc = descriptor;
            d_2 output = encoder.c(serialDesc);
            output.B(serialDesc, 0, value.version);
            output.B(serialDesc, 1, value.desc);
            output.B(serialDesc, 2, value.link);
            // The boolean slot goes through A rather than B, matching the s read in c.
            output.A(serialDesc, 3, value.isDirect);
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
        if (!(obj instanceof BaseApi$CheckUpdateResponse)) {
            return false;
        }
        BaseApi$CheckUpdateResponse other = (BaseApi$CheckUpdateResponse) obj;
        // The three strings are compared through e_2.a, then isDirect is compared with ==. &&
        // stops at the first mismatch.
        return e_2.a(this.version, other.version) && e_2.a(this.desc, other.desc) && e_2.a(this.link, other.link) && this.isDirect == other.isDirect;
    }

    @Override
    public int hashCode() {
        // The hash is ((version × 31 + desc) × 31 + link) × 31, plus 1 when isDirect is true and 0
        // when it is false. For example, hashes 1, 2 and 3 with isDirect true give ((31 + 2) × 31
        // + 3) × 31 + 1 = 31807.
        int result = (this.link.hashCode() + (this.desc.hashCode() + this.version.hashCode() * 31) * 31) * 31;
        int directHash = this.isDirect ? 1 : 0;
        return result + directHash;
    }

    @Override
    public String toString() {
        // The output looks like CheckUpdateResponse(version=a, desc=b, link=c, isDirect=true).
        StringBuilder sb = new StringBuilder("CheckUpdateResponse(version=");
        sb.append(this.version);
        sb.append(", desc=");
        sb.append(this.desc);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", isDirect=");
        sb.append(this.isDirect);
        sb.append(')');
        return sb.toString();
    }
}
