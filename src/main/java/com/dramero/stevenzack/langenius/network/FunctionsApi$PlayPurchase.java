/*
 * Holds one purchase record as an immutable value and converts it to and from
 * kotlinx.serialization formats. PlayPurchaseSerializer, returned by Companion.serializer(),
 * decodes the twelve elements by index into locals and records in a bitmask which ones arrived. It
 * hands both to the bitmask constructor, which fills absent fields with the same defaults the
 * no-argument constructor uses. Encoding goes the other way and skips each field that still holds
 * its default unless the encoder asks for defaults. The descriptor's element order fixes each
 * field's index and mask bit, so the decoder, encoder, childSerializers and the bitmask
 * constructor must all keep that order.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import encoders.EncoderHelper;

import hashing.HashCodes;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import text.StringBuilders;

@Serializable
public final class FunctionsApi$PlayPurchase {

    /**
     * Single companion; its serializer() is how kotlinx.serialization and callers reach
     * PlayPurchaseSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    public final String packageName;
    public final String orderId;
    public final String originJson;
    public final int purchaseState;
    public final long purchaseTime;
    public final String purchaseToken;
    public final String signature;
    /**
     * The only field that may hold null: the public constructor does not check it and null is also
     * its default, so a missing skus key and an explicit null element both end up as a null list.
     */
    public final List<String> skus;
    public final boolean isAcknowledged;
    public final boolean isAutoRenewing;
    public final String obfuscatedAccountId;
    public final String obfuscatedProfileId;

    /**
     * Builds the all-default instance of empty strings, zero state and time, false flags and null
     * skus, which are exactly the values serialize treats as defaults, so encoding this object
     * writes no elements unless the encoder asks for defaults.
     */
    public FunctionsApi$PlayPurchase() {
        this("", "", "", 0, 0L, "", "", null, false, false, "", "");
    }

    // Used by the generated serializer; each bit of seen marks a decoded field, missing ones get defaults.
    public FunctionsApi$PlayPurchase(int seen, String packageName, String orderId, String originJson, int purchaseState, long purchaseTime, String purchaseToken, String signature, List skus, boolean isAcknowledged, boolean isAutoRenewing, String obfuscatedAccountId, String obfuscatedProfileId) {
        if ((seen & 0) != 0) {
            PlayPurchaseSerializer playPurchaseSerializer = PlayPurchaseSerializer.INSTANCE;
            PluginExceptionsKt.throwMissingFieldException(seen, 0, PlayPurchaseSerializer.descriptor);
            throw null;
        }
        // Bit n of seen stands for descriptor element n. For example, input carrying only orderId
        // and purchaseState gives seen = 2 | 8 = 10, so orderId and purchaseState keep the decoded
        // values while packageName and every other field take their defaults.
        this.packageName = (seen & 1) == 0 ? "" : packageName;
        if ((seen & 2) == 0) {
            this.orderId = "";
        } else {
            this.orderId = orderId;
        }
        if ((seen & 4) == 0) {
            this.originJson = "";
        } else {
            this.originJson = originJson;
        }
        this.purchaseState = (seen & 8) == 0 ? 0 : purchaseState;
        this.purchaseTime = (seen & 16) == 0 ? 0L : purchaseTime;
        if ((seen & 32) == 0) {
            this.purchaseToken = "";
        } else {
            this.purchaseToken = purchaseToken;
        }
        if ((seen & 64) == 0) {
            this.signature = "";
        } else {
            this.signature = signature;
        }
        // A clear bit 128 leaves skus null, the same value a present but null element decodes to.
        if ((seen & 128) == 0) {
            this.skus = null;
        } else {
            this.skus = skus;
        }
        // Bits 256 and 512 cover the two flags, which fall back to false when absent.
        this.isAcknowledged = (seen & 256) != 0 ? isAcknowledged : false;
        this.isAutoRenewing = (seen & 512) != 0 ? isAutoRenewing : false;
        if ((seen & 1024) == 0) {
            this.obfuscatedAccountId = "";
        } else {
            this.obfuscatedAccountId = obfuscatedAccountId;
        }
        if ((seen & 2048) == 0) {
            this.obfuscatedProfileId = "";
        } else {
            this.obfuscatedProfileId = obfuscatedProfileId;
        }
    }

    /**
     * Constructor for ordinary callers: each String argument goes through
     * Intrinsics.checkNotNullParameter, which throws before any field is assigned, while skus is
     * not checked and may be null.
     */
    public FunctionsApi$PlayPurchase(String packageName, String orderId, String originJson, int purchaseState, long purchaseTime, String purchaseToken, String signature, List<String> skus, boolean isAcknowledged, boolean isAutoRenewing, String obfuscatedAccountId, String obfuscatedProfileId) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(originJson, "originJson");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        Intrinsics.checkNotNullParameter(signature, "signature");
        Intrinsics.checkNotNullParameter(obfuscatedAccountId, "obfuscatedAccountId");
        Intrinsics.checkNotNullParameter(obfuscatedProfileId, "obfuscatedProfileId");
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

    /**
     * Compares all twelve fields in declaration order and returns false at the first difference;
     * Intrinsics.areEqual treats two null skus lists as equal and otherwise defers to List.equals,
     * so the order of entries within skus matters.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionsApi$PlayPurchase)) {
            return false;
        }
        FunctionsApi$PlayPurchase playPurchase = (FunctionsApi$PlayPurchase) obj;
        if (!Intrinsics.areEqual(this.packageName, playPurchase.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderId, playPurchase.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originJson, playPurchase.originJson)) {
            return false;
        }
        if (this.purchaseState != playPurchase.purchaseState) {
            return false;
        }
        if (this.purchaseTime != playPurchase.purchaseTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchaseToken, playPurchase.purchaseToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, playPurchase.signature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.skus, playPurchase.skus)) {
            return false;
        }
        if (this.isAcknowledged != playPurchase.isAcknowledged) {
            return false;
        }
        if (this.isAutoRenewing != playPurchase.isAutoRenewing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.obfuscatedAccountId, playPurchase.obfuscatedAccountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.obfuscatedProfileId, playPurchase.obfuscatedProfileId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields into a running hash in the same order equals checks them, multiplying
        // by 31 between steps, so objects that are equal hash alike; purchaseTime contributes its
        // high and low 32 bits xored together, the same folding Long.hashCode uses.
        int partialHash = HashCodes.combine(this.signature, HashCodes.combine(this.purchaseToken, (((HashCodes.combine(this.originJson, HashCodes.combine(this.orderId, this.packageName.hashCode() * 31, 31), 31) + this.purchaseState) * 31) + ((int) (this.purchaseTime ^ (this.purchaseTime >>> 32)))) * 31, 31), 31);
        List<String> skus = this.skus;
        // A null skus list adds 0 instead of having hashCode called on it.
        int hashCode = (partialHash + (skus == null ? 0 : skus.hashCode())) * 31;
        // Each boolean adds 1 for true and 0 for false before the next multiplication by 31.
        int acknowledgedHash = (hashCode + (this.isAcknowledged ? 1 : 0)) * 31;
        int autoRenewingHash = (acknowledgedHash + (this.isAutoRenewing ? 1 : 0)) * 31;
        int accountHash = HashCodes.combine(this.obfuscatedAccountId, autoRenewingHash, 31);
        return this.obfuscatedProfileId.hashCode() + accountHash;
    }

    /**
     * Produces text that starts with PlayPurchase(packageName= and lists every field as name=value
     * in declaration order; a null skus list is appended as the text null.
     */
    @Override
    public String toString() {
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
        return StringBuilders.appendAndBuild(sb, this.obfuscatedProfileId, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Always returns the shared INSTANCE rather than building a new serializer.
         */
        public final KSerializer<FunctionsApi$PlayPurchase> serializer() {
            return PlayPurchaseSerializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer kept as one shared INSTANCE; its descriptor is built once in the static
     * block and used by every decode and encode call.
     */
    public static final class PlayPurchaseSerializer implements GeneratedSerializer {

        public static final PlayPurchaseSerializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            PlayPurchaseSerializer playPurchaseSerializer = new PlayPurchaseSerializer();
            INSTANCE = playPurchaseSerializer;
            // The serial name and an element count of 12 size the descriptor. Each addElement call
            // takes the next index from 0 to 11, and passing true marks the element optional,
            // which is why decoding accepts input carrying any subset of the keys.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dramero.stevenzack.langenius.network.FunctionsApi.PlayPurchase", playPurchaseSerializer, 12);
            serialDescriptor.addElement("packageName", true);
            serialDescriptor.addElement("orderId", true);
            serialDescriptor.addElement("originJson", true);
            serialDescriptor.addElement("purchaseState", true);
            serialDescriptor.addElement("purchaseTime", true);
            serialDescriptor.addElement("purchaseToken", true);
            serialDescriptor.addElement("signature", true);
            serialDescriptor.addElement("skus", true);
            serialDescriptor.addElement("isAcknowledged", true);
            serialDescriptor.addElement("isAutoRenewing", true);
            serialDescriptor.addElement("obfuscatedAccountId", true);
            serialDescriptor.addElement("obfuscatedProfileId", true);
            descriptor = serialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers in element index order: strings, Int for purchaseState, Long for
            // purchaseTime, a nullable ArrayList of strings for skus and Booleans for the two
            // flags; changing this order without changing the descriptor would pair elements with
            // the wrong type.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer)), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Object skus;
            String packageName;
            String orderId;
            String originJson;
            int purchaseState;
            long purchaseTime;
            String purchaseToken;
            String signature;
            boolean isAcknowledged;
            boolean isAutoRenewing;
            String obfuscatedAccountId;
            String obfuscatedProfileId;
            int seen;
            // When the format promises every element in index order, all twelve are read in one
            // pass and seen becomes 4095, which is 2^12 - 1 with one bit set per element, so the
            // constructor keeps every decoded value.
            if (input.decodeSequentially()) {
                packageName = input.decodeStringElement(desc, 0);
                orderId = input.decodeStringElement(desc, 1);
                originJson = input.decodeStringElement(desc, 2);
                purchaseState = input.decodeIntElement(desc, 3);
                purchaseTime = input.decodeLongElement(desc, 4);
                purchaseToken = input.decodeStringElement(desc, 5);
                signature = input.decodeStringElement(desc, 6);
                skus = input.decodeNullableSerializableElement(desc, 7, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                isAcknowledged = input.decodeBooleanElement(desc, 8);
                isAutoRenewing = input.decodeBooleanElement(desc, 9);
                obfuscatedAccountId = input.decodeStringElement(desc, 10);
                obfuscatedProfileId = input.decodeStringElement(desc, 11);
                seen = 4095;
            } else {
                // Placeholders for keys that never appear; the constructor discards them because
                // their seen bits stay clear.
                purchaseToken = null;
                signature = null;
                packageName = null;
                originJson = null;
                orderId = null;
                isAutoRenewing = false;
                isAcknowledged = false;
                boolean reading = true;
                purchaseTime = 0L;
                obfuscatedAccountId = null;
                obfuscatedProfileId = null;
                purchaseState = 0;
                seen = 0;
                skus = null;
                while (reading) {
                    // Each pass asks the format which element comes next, in any order; -1 ends
                    // the loop and any index outside 0 to 11 reaches the default branch and throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            packageName = input.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            orderId = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            originJson = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            purchaseState = input.decodeIntElement(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            purchaseTime = input.decodeLongElement(desc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            purchaseToken = input.decodeStringElement(desc, 5);
                            seen |= 32;
                            break;
                        case 6:
                            signature = input.decodeStringElement(desc, 6);
                            seen |= 64;
                            break;
                        case 7:
                            // The current skus local is passed as the previous value, so if the
                            // key occurs more than once the decoder is given what the earlier
                            // occurrence produced, whereas a repeated scalar key just overwrites
                            // its local.
                            skus = input.decodeNullableSerializableElement(desc, 7, new ArrayListSerializer(StringSerializer.INSTANCE), skus);
                            seen |= 128;
                            break;
                        case 8:
                            isAcknowledged = input.decodeBooleanElement(desc, 8);
                            seen |= 256;
                            break;
                        case 9:
                            isAutoRenewing = input.decodeBooleanElement(desc, 9);
                            seen |= 512;
                            break;
                        case 10:
                            obfuscatedAccountId = input.decodeStringElement(desc, 10);
                            seen |= 1024;
                            break;
                        case 11:
                            obfuscatedProfileId = input.decodeStringElement(desc, 11);
                            seen |= 2048;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure closes the structure opened by beginStructure and must come after the
            // last element is read and before the object is built.
            input.endStructure(desc);
            // The raw skus value is cast to List, null included, and seen decides which of these
            // arguments the constructor keeps.
            return new FunctionsApi$PlayPurchase(seen, packageName, orderId, originJson, purchaseState, purchaseTime, purchaseToken, signature, (List) skus, isAcknowledged, isAutoRenewing, obfuscatedAccountId, obfuscatedProfileId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes each element only when shouldEncodeElementDefault returns true or the value
         * differs from its default. With default settings, an instance whose purchaseState is 0
         * and isAcknowledged is false omits both keys. Those defaults match the bitmask
         * constructor's, so an omitted element decodes back to the same value.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            FunctionsApi$PlayPurchase self = (FunctionsApi$PlayPurchase) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = EncoderHelper.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
            boolean encodeProfileId = true;
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.packageName, "")) {
                output.encodeStringElement(serialDesc, 0, self.packageName);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.orderId, "")) {
                output.encodeStringElement(serialDesc, 1, self.orderId);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.originJson, "")) {
                output.encodeStringElement(serialDesc, 2, self.originJson);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.purchaseState != 0) {
                output.encodeIntElement(serialDesc, 3, self.purchaseState);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.purchaseTime != 0) {
                output.encodeLongElement(serialDesc, 4, self.purchaseTime);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.purchaseToken, "")) {
                output.encodeStringElement(serialDesc, 5, self.purchaseToken);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.signature, "")) {
                output.encodeStringElement(serialDesc, 6, self.signature);
            }
            // An empty skus list is not null and is still written; only a null list is left out.
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.skus != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, new ArrayListSerializer(StringSerializer.INSTANCE), self.skus);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.isAcknowledged) {
                output.encodeBooleanElement(serialDesc, 8, self.isAcknowledged);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.isAutoRenewing) {
                output.encodeBooleanElement(serialDesc, 9, self.isAutoRenewing);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(self.obfuscatedAccountId, "")) {
                output.encodeStringElement(serialDesc, 10, self.obfuscatedAccountId);
            }
            // The last element uses an inverted test and the encodeProfileId flag, but the outcome
            // matches the other fields: it is skipped only when defaults are not requested and the
            // value is the empty string.
            if (!output.shouldEncodeElementDefault(serialDesc, 11) && Intrinsics.areEqual(self.obfuscatedProfileId, "")) {
                encodeProfileId = false;
            }
            if (encodeProfileId) {
                output.encodeStringElement(serialDesc, 11, self.obfuscatedProfileId);
            }
            output.endStructure(serialDesc);
        }

        /**
         * The class has no type parameters, so the result is the shared empty serializer array.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
