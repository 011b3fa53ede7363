/*
 * Holds one purchase record of five strings and a price, with a serializer written out by hand.
 * Decoding in PurchaseSerializer.c gathers the fields found in the input. It also builds a bit
 * mask of the indices it saw and passes both to the mask constructor, which puts a default ("" or
 * 0.0) in each unseen field. Encoding in PurchaseSerializer.e writes a field only when output.y
 * returns true for its index or when the ae.d check against its default fails. Element indices 0
 * to 5 are shared by the descriptor, the child serializer array, the decoder switch and the mask
 * bits, so reordering one means changing all four.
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
import x9.r_2;
import x9.x;
import x9.y0_2;

@g_2
public final class FunctionsApi$Purchase {
    /**
     * Built with a null marker argument; its serializer() returns the single PurchaseSerializer
     * instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Each of the six fields falls back to "" (0.0 for priceAmount) when decoded input lacks it,
     * and the encoder uses the same defaults to decide what to leave out.
     */
    public final String purchaseId;

    public final String productId;

    public final String transactionDate;

    public final String purchaseStatus;

    public final double priceAmount;

    public final String data;

    /**
     * Holds no state of its own and is used through the one instance created in the static block.
     */
    public static final class PurchaseSerializer implements x {
        public static final v9.e_2 descriptor;
        public static final PurchaseSerializer instance;

        static {
            PurchaseSerializer purchaseSerializer = new PurchaseSerializer();
            instance = purchaseSerializer;
            // The count of 6 must equal the number of m calls below, and the order of those calls
            // fixes the element indices 0 to 5 used everywhere else in this class.
            y0_2 classDescriptor = new y0_2("com.dramero.stevenzack.langenius.network.FunctionsApi.Purchase", purchaseSerializer, 6);
            classDescriptor.m("purchaseId", true);
            classDescriptor.m("productId", true);
            classDescriptor.m("transactionDate", true);
            classDescriptor.m("purchaseStatus", true);
            classDescriptor.m("priceAmount", true);
            classDescriptor.m("data", true);
            descriptor = classDescriptor;
        }

        @Override
        public v9.e_2 a() {
            return descriptor;
        }

        @Override
        public b_2<?>[] b() {
            // Serializers in element-index order: the string serializer at 0 to 3 and 5, and r_2.a
            // at 4, where the decoder reads priceAmount with A. The length and order must stay in
            // step with the descriptor.
            b_2<?>[] childSerializers = new b_2[6];
            j1_2 stringSerializer = j1_2.a;
            childSerializers[0] = stringSerializer;
            childSerializers[1] = stringSerializer;
            childSerializers[2] = stringSerializer;
            childSerializers[3] = stringSerializer;
            childSerializers[4] = r_2.a;
            childSerializers[5] = stringSerializer;
            return childSerializers;
        }

        @Override
        public b_2<?>[] d() {
            x.a_2.a(this);
            // Returns the shared k0_2.x array rather than building a new one.
            return k0_2.x;
        }

        @Override
        public Object c(w9.c_2 decoder) {
            int seen;
            double priceAmount;
            String productId;
            String transactionDate;
            String purchaseStatus;
            String data;
            String purchaseId;
            ae.i(decoder, "decoder");
            v9.e_2 desc = descriptor;
            // Opens the structure for desc. Both decoding paths below meet at composite.e(desc),
            // which closes it before the object is built.
            w9.a_2 composite = decoder.c(desc);
            // When composite.y() is true, the six elements are read straight through in index
            // order without asking for the next index, and all six mask bits are set:
            // 1+2+4+8+16+32 = 63.
            if (composite.y()) {
                String decodedPurchaseId = composite.k(desc, 0);
                String decodedProductId = composite.k(desc, 1);
                String decodedTransactionDate = composite.k(desc, 2);
                String decodedPurchaseStatus = composite.k(desc, 3);
                double decodedPriceAmount = composite.A(desc, 4);
                purchaseId = decodedPurchaseId;
                data = composite.k(desc, 5);
                purchaseStatus = decodedPurchaseStatus;
                transactionDate = decodedTransactionDate;
                priceAmount = decodedPriceAmount;
                productId = decodedProductId;
                seen = 63;
            } else {
                // Otherwise each call to l yields the next element index. -1 ends the loop, 0 to 5
                // store the value and set bit 1<<index, and any other index throws k_2 carrying
                // that index.
                boolean reading = true;
                int seenMask = 0;
                // These starting values are null or 0.0, but the constructor ignores any argument
                // whose bit is clear, so they are never stored in the object.
                double readPriceAmount = 0.0d;
                String readData = null;
                String readPurchaseId = null;
                String readProductId = null;
                String readTransactionDate = null;
                String readPurchaseStatus = null;
                while (reading) {
                    int index = composite.l(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            readPurchaseId = composite.k(desc, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            readProductId = composite.k(desc, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            readTransactionDate = composite.k(desc, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            readPurchaseStatus = composite.k(desc, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            readPriceAmount = composite.A(desc, 4);
                            seenMask |= 16;
                            break;
                        case 5:
                            readData = composite.k(desc, 5);
                            seenMask |= 32;
                            break;
                        default:
                            throw new k_2(index);
                    }
                }
                // Example: input holding only productId and priceAmount makes l return 1, 4, then
                // -1. That gives seenMask 2|16 = 18, so the constructor keeps those two and
                // defaults the other four.
                seen = seenMask;
                priceAmount = readPriceAmount;
                productId = readProductId;
                transactionDate = readTransactionDate;
                purchaseStatus = readPurchaseStatus;
                data = readData;
                purchaseId = readPurchaseId;
            }
            composite.e(desc);
            return new FunctionsApi$Purchase(seen, purchaseId, productId, transactionDate, purchaseStatus, priceAmount, data);
        }

        @Override
        public void e(d_2 encoder, Object obj) {
            FunctionsApi$Purchase value = (FunctionsApi$Purchase) obj;
            ae.i(encoder, "encoder");
            ae.i(value, "value");
            v9.e_2 serialDesc = descriptor;
            // output comes from t6.b_2.a for serialDesc and is closed by output.e after the last
            // field.
            w9.b_2 output = t6.b_2.a(encoder, serialDesc, "output", serialDesc, "serialDesc");
            // Example: an object whose fields all hold their defaults writes no elements unless y
            // returns true for some index. One with priceAmount 9.99 and everything else default
            // writes only element 4.
            boolean encodePurchaseId = output.y(serialDesc, 0);
            String purchaseId = value.purchaseId;
            if (encodePurchaseId || !ae.d(purchaseId, "")) {
                output.j(serialDesc, 0, purchaseId);
            }
            boolean encodeProductId = output.y(serialDesc, 1);
            String productId = value.productId;
            if (encodeProductId || !ae.d(productId, "")) {
                output.j(serialDesc, 1, productId);
            }
            boolean encodeTransactionDate = output.y(serialDesc, 2);
            String transactionDate = value.transactionDate;
            if (encodeTransactionDate || !ae.d(transactionDate, "")) {
                output.j(serialDesc, 2, transactionDate);
            }
            boolean encodePurchaseStatus = output.y(serialDesc, 3);
            String purchaseStatus = value.purchaseStatus;
            if (encodePurchaseStatus || !ae.d(purchaseStatus, "")) {
                output.j(serialDesc, 3, purchaseStatus);
            }
            boolean encodePriceAmount = output.y(serialDesc, 4);
            double priceAmount = value.priceAmount;
            if (encodePriceAmount || !ae.d(Double.valueOf(priceAmount), Double.valueOf(0.0d))) {
                output.f(serialDesc, 4, priceAmount);
            }
            if (output.y(serialDesc, 5) || !ae.d(value.data, "")) {
                output.j(serialDesc, 5, value.data);
            }
            output.e(serialDesc);
        }
    }

    /**
     * Sets every field to the same default the mask constructor uses for unseen fields and the
     * encoder omits.
     */
    public FunctionsApi$Purchase() {
        this.purchaseId = "";
        this.productId = "";
        this.transactionDate = "";
        this.purchaseStatus = "";
        this.priceAmount = 0.0d;
        this.data = "";
    }

    /**
     * Used by the decoder. When bit i of seen (1, 2, 4, 8, 16, 32) is set, element i was read and
     * its argument is kept. When it is clear, the default is stored and the argument is dropped,
     * so a null passed with a clear bit does not reach a field.
     */
    public FunctionsApi$Purchase(int seen, String purchaseId, String productId, String transactionDate, String purchaseStatus, double priceAmount, String data) {
        // No field is required, so this missing-field check never fires.
        if ((seen & 0) != 0) {
            w0_2.o(seen, 0, PurchaseSerializer.descriptor);
            throw null;
        }
        if ((seen & 1) == 0) {
            this.purchaseId = "";
        } else {
            this.purchaseId = purchaseId;
        }
        if ((seen & 2) == 0) {
            this.productId = "";
        } else {
            this.productId = productId;
        }
        if ((seen & 4) == 0) {
            this.transactionDate = "";
        } else {
            this.transactionDate = transactionDate;
        }
        if ((seen & 8) == 0) {
            this.purchaseStatus = "";
        } else {
            this.purchaseStatus = purchaseStatus;
        }
        if ((seen & 16) == 0) {
            this.priceAmount = 0.0d;
        } else {
            this.priceAmount = priceAmount;
        }
        if ((seen & 32) == 0) {
            this.data = "";
        } else {
            this.data = data;
        }
    }

    /**
     * Checks the same six fields that hashCode combines; a field added to one must be added to the
     * other.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionsApi$Purchase)) {
            return false;
        }
        FunctionsApi$Purchase purchase = (FunctionsApi$Purchase) other;
        if (!ae.d(this.purchaseId, purchase.purchaseId) || !ae.d(this.productId, purchase.productId) || !ae.d(this.transactionDate, purchase.transactionDate) || !ae.d(this.purchaseStatus, purchase.purchaseStatus) || !ae.d(this.priceAmount, purchase.priceAmount) || !ae.d(this.data, purchase.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from purchaseId's hash times 31, then e_2.e takes in productId, transactionDate
        // and purchaseStatus with multiplier 31. The price enters as its 64-bit pattern folded to
        // 32 bits by XOR of the high and low halves, and data's hash is added after a last
        // multiply by 31.
        int hashCode = this.purchaseId.hashCode() * 31;
        int combined = e_2.e(this.purchaseStatus, e_2.e(this.transactionDate, e_2.e(this.productId, hashCode, 31), 31), 31);
        long doubleToLongBits = Double.doubleToLongBits(this.priceAmount);
        return this.data.hashCode() + ((combined + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31);
    }

    public String toString() {
        // Produces Purchase(purchaseId=…, productId=…, transactionDate=…, purchaseStatus=…,
        // priceAmount=…, data=…). The last call is given the builder, data and the closing ')'.
        StringBuilder builder = c_2.a("Purchase(purchaseId=");
        builder.append(this.purchaseId);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", transactionDate=");
        builder.append(this.transactionDate);
        builder.append(", purchaseStatus=");
        builder.append(this.purchaseStatus);
        builder.append(", priceAmount=");
        builder.append(this.priceAmount);
        builder.append(", data=");
        return r6.a_2.a(builder, this.data, ')');
    }

    public static final class Companion {
        /**
         * The marker argument is unused; the static Companion field is built through this
         * constructor with null.
         */
        public Companion(c1_2 marker) {
        }

        public Companion() {
        }

        /**
         * Returns the shared instance, so callers reuse one serializer instead of creating new
         * ones.
         */
        public final b_2<FunctionsApi$Purchase> serializer() {
            return PurchaseSerializer.instance;
        }
    }
}
