/*
 * Holds a twelve-field purchase record, including a list of sku strings, and converts it to and
 * from a structured form through a nested serializer singleton. The static block registers the
 * field names in order, which fixes the indices 0 to 11 that the reader c, the writer d and the
 * serializer list e all share. Reading gathers the values together with a twelve-bit presence
 * mask, and the checking constructor accepts the record only when that mask is 4095. Field 7 is
 * the one non-scalar value; it goes through a list serializer built around the string serializer.
 * A plain constructor builds values without any check.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import java.util.List;

import t.e_2;

import w6.b_2;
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
public final class BaseApi$PlayPurchase {
    public static final Companion Companion = new Companion(null);

    public final String packageName;

    public final String orderId;

    public final String originJson;

    public final int purchaseState;

    public final long purchaseTime;

    public final String purchaseToken;

    public final String signature;

    public final List<String> skus;

    public final boolean isAcknowledged;

    public final boolean isAutoRenewing;

    public final String obfuscatedAccountId;

    public final String obfuscatedProfileId;

    public static final class Companion {
        /**
         * The constructor taking an argument has an empty body and keeps nothing from it.
         */
        public Companion(t5.k_2 marker) {}

        public Companion() {}

        /**
         * Returns the existing singleton, so all callers share one descriptor.
         */
        public final b_2<BaseApi$PlayPurchase> serializer() {
            return PlayPurchaseSerializer.INSTANCE;
        }
    }

    public static final class PlayPurchaseSerializer implements x_2 {

        public static final PlayPurchaseSerializer INSTANCE = new PlayPurchaseSerializer();

        /**
         * Built once in the block below; the twelve registration calls, in order, fix each field's
         * index.
         */
        public static final x6.e_2 DESCRIPTOR;

        static {
            // The 12 here matches the twelve names registered below and the twelve bits of the
            // 4095 mask.
            u0_2 descriptor = new u0_2("com.dramero.stevenzack.langenius.network.BaseApi.PlayPurchase", INSTANCE, 12);
            descriptor.m("packageName", false);
            descriptor.m("orderId", false);
            descriptor.m("originJson", false);
            descriptor.m("purchaseState", false);
            descriptor.m("purchaseTime", false);
            descriptor.m("purchaseToken", false);
            descriptor.m("signature", false);
            descriptor.m("skus", false);
            descriptor.m("isAcknowledged", false);
            descriptor.m("isAutoRenewing", false);
            descriptor.m("obfuscatedAccountId", false);
            descriptor.m("obfuscatedProfileId", false);
            DESCRIPTOR = descriptor;
        }

        @Override
        public Object c(y6.e_2 decoder) {
            e_2.d(decoder, "decoder");
            x6.e_2 descriptor = PlayPurchaseSerializer.DESCRIPTOR;
            y6.c_2 input = decoder.c(descriptor);
            // Its result decides between reading all twelve fields at fixed indices and looping
            // over indices as input.G reports them.
            boolean sequential = input.w();
            // Every local starts with a default so that it is assigned on both paths; a field that
            // never arrives is rejected by the constructor check.
            String orderId = null;
            Object skus;
            String obfuscatedAccountId;
            boolean isAutoRenewing;
            String signature;
            String purchaseToken;
            boolean isAcknowledged;
            String obfuscatedProfileId;
            int purchaseState;
            String originJson;
            long purchaseTime;
            String packageName;
            int seen;
            if (sequential) {
                // Fields come in declaration order
                packageName = input.r(descriptor, 0);
                orderId = input.r(descriptor, 1);
                originJson = input.r(descriptor, 2);
                purchaseState = input.j(descriptor, 3);
                purchaseTime = input.g(descriptor, 4);
                purchaseToken = input.r(descriptor, 5);
                signature = input.r(descriptor, 6);
                // skus is read through a new list wrapper around the string serializer; the last
                // argument is null here, whereas the loop passes the value read so far.
                skus = input.E(descriptor, 7, new z6.e_2<>(g1_2.a, 0), null);
                isAcknowledged = input.s(descriptor, 8);
                isAutoRenewing = input.s(descriptor, 9);
                obfuscatedAccountId = input.r(descriptor, 10);
                obfuscatedProfileId = input.r(descriptor, 11);
                // 4095 is 2^12 - 1, with all twelve bits set, so a record read in this branch
                // always passes the check.
                seen = 4095;
            } else {
                signature = null;
                obfuscatedAccountId = null;
                obfuscatedProfileId = null;
                packageName = null;
                isAutoRenewing = false;
                seen = 0;
                isAcknowledged = false;
                purchaseState = 0;
                boolean reading = true;
                purchaseTime = 0L;
                skus = null;
                originJson = null;
                purchaseToken = null;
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
                            packageName = input.r(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            orderId = input.r(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            originJson = input.r(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            purchaseState = input.j(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            purchaseTime = input.g(descriptor, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            purchaseToken = input.r(descriptor, 5);
                            seen |= 32;
                            continue;
                        case 6:
                            signature = input.r(descriptor, 6);
                            seen |= 64;
                            continue;
                        case 7:
                            // The skus value read so far is passed back in when index 7 appears
                            // again.
                            skus = input.E(descriptor, 7, new z6.e_2<>(g1_2.a, 0), skus);
                            seen |= 128;
                            continue;
                        case 8:
                            isAcknowledged = input.s(descriptor, 8);
                            seen |= 256;
                            continue;
                        case 9:
                            isAutoRenewing = input.s(descriptor, 9);
                            seen |= 512;
                            continue;
                        case 10:
                            obfuscatedAccountId = input.r(descriptor, 10);
                            seen |= 1024;
                            continue;
                        case 11:
                            obfuscatedProfileId = input.r(descriptor, 11);
                            seen |= 2048;
                            continue;
                        default:
                            // Any index outside 0 to 11 ends reading with m_2, which carries that
                            // index.
                            throw new m_2(index);
                    }
                }
            }
            // The structure is closed before construction, so the presence check runs after this
            // record's input is consumed.
            input.b(descriptor);
            // skus is held as Object while reading and is cast to List only here.
            return new BaseApi$PlayPurchase(seen, packageName, orderId, originJson, purchaseState, purchaseTime,
                    purchaseToken, signature, (List) skus, isAcknowledged, isAutoRenewing, obfuscatedAccountId,
                    obfuscatedProfileId);
        }

        @Override
        public void d(f_2 encoder, Object value) {
            BaseApi$PlayPurchase purchase = (BaseApi$PlayPurchase) value;
            e_2.d(encoder, "encoder");
            e_2.d(purchase, "value");
            x6.e_2 descriptor = PlayPurchaseSerializer.DESCRIPTOR;
            d_2 output = encoder.c(descriptor);
            e_2.d(purchase, "self");
            e_2.d(output, "output");
            e_2.d(descriptor, "serialDesc");
            output.B(descriptor, 0, purchase.packageName);
            output.B(descriptor, 1, purchase.orderId);
            output.B(descriptor, 2, purchase.originJson);
            output.u(descriptor, 3, purchase.purchaseState);
            output.i(descriptor, 4, purchase.purchaseTime);
            output.B(descriptor, 5, purchase.purchaseToken);
            output.B(descriptor, 6, purchase.signature);
            output.w(descriptor, 7, new z6.e_2<>(g1_2.a, 0), purchase.skus);
            output.A(descriptor, 8, purchase.isAcknowledged);
            output.A(descriptor, 9, purchase.isAutoRenewing);
            output.B(descriptor, 10, purchase.obfuscatedAccountId);
            output.B(descriptor, 11, purchase.obfuscatedProfileId);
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
            return new b_2[]{stringSerializer, stringSerializer, stringSerializer, e0_2.a, l0_2.a, stringSerializer,
                    stringSerializer, k_2.h(new z6.e_2<>(stringSerializer, 0)), h_2.a, h_2.a, stringSerializer,
                    stringSerializer};
        }
    }

    /**
     * Assigns all twelve fields with no presence check; the list reference is stored as given.
     */
    public BaseApi$PlayPurchase(String packageName, String orderId, String originJson, int purchaseState, long purchaseTime, String purchaseToken, String signature, List<String> skus, boolean isAcknowledged, boolean isAutoRenewing, String obfuscatedAccountId, String obfuscatedProfileId) {
        this.packageName = packageName;
        this.orderId = orderId;
        this.originJson = originJson;
        this.purchaseState = purchaseState;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
        this.skus = skus;
        this.isAcknowledged = isAcknowledged;
        this.isAutoRenewing = isAutoRenewing;
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.obfuscatedProfileId = obfuscatedProfileId;
    }

    public BaseApi$PlayPurchase(int seen, String packageName, String orderId, String originJson, int purchaseState, long purchaseTime, String purchaseToken, String signature, List<String> skus, boolean isAcknowledged, boolean isAutoRenewing, String obfuscatedAccountId, String obfuscatedProfileId) {
        // All twelve fields are required
        if (4095 != (seen & 4095)) {
            // Example: a payload without signature (bit 64) gives seen = 4095 - 64 = 4031, and
            // 4031 & 4095 is 4031, so this branch runs before any field is assigned.
            PlayPurchaseSerializer serializer = PlayPurchaseSerializer.INSTANCE;
            k_2.r(seen, 4095, PlayPurchaseSerializer.DESCRIPTOR);
            throw null;
        }
        this.packageName = packageName;
        this.orderId = orderId;
        this.originJson = originJson;
        this.purchaseState = purchaseState;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
        this.skus = skus;
        this.isAcknowledged = isAcknowledged;
        this.isAutoRenewing = isAutoRenewing;
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.obfuscatedProfileId = obfuscatedProfileId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseApi$PlayPurchase)) {
            return false;
        }
        BaseApi$PlayPurchase other = (BaseApi$PlayPurchase) obj;
        if (!e_2.a(this.packageName, other.packageName)) {
            return false;
        }
        if (!e_2.a(this.orderId, other.orderId)) {
            return false;
        }
        if (!e_2.a(this.originJson, other.originJson)) {
            return false;
        }
        if (this.purchaseState != other.purchaseState) {
            return false;
        }
        if (this.purchaseTime != other.purchaseTime) {
            return false;
        }
        if (!e_2.a(this.purchaseToken, other.purchaseToken)) {
            return false;
        }
        if (!e_2.a(this.signature, other.signature)) {
            return false;
        }
        if (!e_2.a(this.skus, other.skus)) {
            return false;
        }
        if (this.isAcknowledged != other.isAcknowledged) {
            return false;
        }
        if (this.isAutoRenewing != other.isAutoRenewing) {
            return false;
        }
        if (!e_2.a(this.obfuscatedAccountId, other.obfuscatedAccountId)) {
            return false;
        }
        return e_2.a(this.obfuscatedProfileId, other.obfuscatedProfileId);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, adding the int purchaseState
        // directly.
        int result = x0.e_2.a(this.originJson, x0.e_2.a(this.orderId, this.packageName.hashCode() * 31, 31), 31);
        result = (result + this.purchaseState) * 31;
        // purchaseTime is mixed by XORing its high and low halves: 2^32 + 5 gives 1 ^ 5 = 4.
        long j = this.purchaseTime;
        result = x0.e_2.a(this.purchaseToken, (result + (int) (j ^ (j >>> 32))) * 31, 31);
        result = x0.e_2.a(this.signature, result, 31);
        List<String> list = this.skus;
        // skus is the only field null-checked here; a null list contributes 0.
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        result = (result + (this.isAcknowledged ? 1 : 0)) * 31;
        result = (result + (this.isAutoRenewing ? 1 : 0)) * 31;
        result = x0.e_2.a(this.obfuscatedAccountId, result, 31);
        // The last field is added without a trailing multiply, which ends the fold.
        return this.obfuscatedProfileId.hashCode() + result;
    }

    @Override
    public String toString() {
        // Appends every field in declaration order, with the list printed through its own
        // toString.
        StringBuilder sb = c_2.a("PlayPurchase(packageName=");
        sb.append(this.packageName);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", originJson=");
        sb.append(this.originJson);
        sb.append(", purchaseState=");
        sb.append(this.purchaseState);
        sb.append(", purchaseTime=");
        sb.append(this.purchaseTime);
        sb.append(", purchaseToken=");
        sb.append(this.purchaseToken);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(", skus=");
        sb.append(this.skus);
        sb.append(", isAcknowledged=");
        sb.append(this.isAcknowledged);
        sb.append(", isAutoRenewing=");
        sb.append(this.isAutoRenewing);
        sb.append(", obfuscatedAccountId=");
        sb.append(this.obfuscatedAccountId);
        sb.append(", obfuscatedProfileId=");
        return w3.a_2.a(sb, this.obfuscatedProfileId, ')');
    }
}
