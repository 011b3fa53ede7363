/*
 * Defines a request body that carries a one-time code and a new email address, along with a
 * singleton serializer that encodes and decodes it. The companion hands out that singleton, whose
 * descriptor lists the two fields by name. Decoding collects the fields into locals and sets one
 * bit per field it sees. It then passes that bit mask to a constructor that puts "" in each absent
 * field. Encoding writes the fields by the same indices the decoder reads.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

import c4.c1_2;
import c4.k0_2;
import c4.w0_2;

import t3.ae;

import u9.b_2;
import u9.g_2;
import u9.k_2;

import v9.e_2;

import w9.d_2;

import x9.j1_2;
import x9.x;
import x9.y0_2;

@g_2
public final class FunctionsApi$ChangeEmailRequest {
   public static final FunctionsApi$ChangeEmailRequest.Companion Companion;
   public final String oTP;
   public final String newEmail;

   static {
      Companion = new FunctionsApi$ChangeEmailRequest.Companion((c1_2)null);
   }

   /**
    * The no-argument form gives both fields "", the same value that the mask constructor and the
    * encoder treat as the default.
    */
   public FunctionsApi$ChangeEmailRequest() {
      this.oTP = "";
      this.newEmail = "";
   }

   // Used by the serializer: each bit of mask marks a field read from the input, missing fields get "".
   public FunctionsApi$ChangeEmailRequest(int mask, String otp, String newEmail) {
      if ((mask & 0) != 0) {
         FunctionsApi$ChangeEmailRequest.ChangeEmailRequestSerializer serializer = FunctionsApi$ChangeEmailRequest.ChangeEmailRequestSerializer.INSTANCE;
         w0_2.o(mask, 0, FunctionsApi$ChangeEmailRequest.ChangeEmailRequestSerializer.descriptor);
         throw null;
      } else {
         // Bit 1 is oTP and bit 2 is newEmail. For example, mask 2 keeps newEmail and sets oTP to
         // "", even when a non-null otp was passed.
         if ((mask & 1) == 0) {
            this.oTP = "";
         } else {
            this.oTP = otp;
         }

         if ((mask & 2) == 0) {
            this.newEmail = "";
         } else {
            this.newEmail = newEmail;
         }

      }
   }

   /**
    * Stores both values as given; unlike the mask form, it puts in no defaults.
    */
   public FunctionsApi$ChangeEmailRequest(String otp, String newEmail) {
      this.oTP = otp;
      this.newEmail = newEmail;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FunctionsApi$ChangeEmailRequest)) {
         return false;
      } else {
         FunctionsApi$ChangeEmailRequest request = (FunctionsApi$ChangeEmailRequest)other;
         // oTP is compared first, so newEmail decides the result only once oTP has matched.
         if (!ae.d(this.oTP, request.oTP)) {
            return false;
         } else {
            return ae.d(this.newEmail, request.newEmail);
         }
      }
   }

   @Override
   public int hashCode() {
      int otpHash = this.oTP.hashCode();
      int newEmailHash = this.newEmail.hashCode();
      // Combines the two String hashes in int arithmetic, which wraps on overflow. For oTP "a"
      // (97) and newEmail "b" (98) the result is 97 * 31 + 98 = 3105.
      return otpHash * 31 + newEmailHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = c_2.a("ChangeEmailRequest(oTP=");
      // The one-time code goes into the text unchanged.
      builder.append(this.oTP);
      builder.append(", newEmail=");
      return r6.a_2.a(builder, this.newEmail, ')');
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Delegates to the no-argument form; the static initializer calls it with null.
       */
      public Companion(c1_2 marker) {
         this();
      }

      public final b_2<FunctionsApi$ChangeEmailRequest> serializer() {
         return (b_2)FunctionsApi$ChangeEmailRequest.ChangeEmailRequestSerializer.INSTANCE;
      }
   }

   public static final class ChangeEmailRequestSerializer implements x {
      public static final FunctionsApi$ChangeEmailRequest.ChangeEmailRequestSerializer INSTANCE;
      public static final e_2 descriptor;

      static {
         FunctionsApi$ChangeEmailRequest.ChangeEmailRequestSerializer serializer = new FunctionsApi$ChangeEmailRequest.ChangeEmailRequestSerializer();
         INSTANCE = serializer;
         // Registration order fixes the indices: oTP is 0 and newEmail is 1. The decode loop, the
         // encoder and b() all rely on these.
         y0_2 classDescriptor = new y0_2("com.dramero.stevenzack.langenius.network.FunctionsApi.ChangeEmailRequest", serializer, 2);
         classDescriptor.m("oTP", true);
         classDescriptor.m("newEmail", true);
         descriptor = classDescriptor;
      }

      @Override
      public Object c(w9.c_2 decoder) {
         ae.i(decoder, "decoder");
         e_2 descriptor = FunctionsApi$ChangeEmailRequest.ChangeEmailRequestSerializer.descriptor;
         w9.a_2 input = decoder.c(descriptor);
         int mask;
         String otp;
         String newEmail;
         // When input.y() is true, both fields are read in index order and mask 3 marks both as
         // present, so the loop is skipped.
         if (input.y()) {
            otp = input.k(descriptor, 0);
            newEmail = input.k(descriptor, 1);
            mask = 3;
         } else {
            boolean reading = true;
            mask = 0;
            otp = null;
            newEmail = null;

            while (reading) {
               // Indices arrive in any order until -1. Any index other than 0 or 1 throws k_2
               // carrying that index, and a field read twice keeps its last value.
               int index = input.l(descriptor);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  otp = input.k(descriptor, 0);
                  mask |= 1;
               } else if (index == 1) {
                  newEmail = input.k(descriptor, 1);
                  mask |= 2;
               } else {
                  throw new k_2(index);
               }
            }
         }

         // Called once, after the last field is read and before the object is built.
         input.e(descriptor);
         // otp or newEmail is still null if its field never arrived; the matching clear bit makes
         // the constructor use "" instead.
         return new FunctionsApi$ChangeEmailRequest(mask, otp, newEmail);
      }

      @Override
      public e_2 a() {
         return descriptor;
      }

      @Override
      public b_2<?>[] d() {
         x.a_2.a(this);
         return k0_2.x;
      }

      @Override
      public void e(d_2 encoder, Object o) {
         FunctionsApi$ChangeEmailRequest value = (FunctionsApi$ChangeEmailRequest)o;
         ae.i(encoder, "encoder");
         ae.i(value, "value");
         e_2 descriptor = FunctionsApi$ChangeEmailRequest.ChangeEmailRequestSerializer.descriptor;
         w9.b_2 output = t6.b_2.a(encoder, descriptor, "output", descriptor, "serialDesc");
         // Fields still at their default are only written when the format asks for defaults.
         boolean encodeField;
         // A field holding "" is left out when output.y() is false. Decoding then finds its bit
         // unset and restores "", so the round trip keeps the value.
         if (output.y(descriptor, 0) || !ae.d(value.oTP, "")) {
            encodeField = true;
         } else {
            encodeField = false;
         }

         if (encodeField) {
            output.j(descriptor, 0, value.oTP);
         }

         if (output.y(descriptor, 1) || !ae.d(value.newEmail, "")) {
            encodeField = true;
         } else {
            encodeField = false;
         }

         if (encodeField) {
            output.j(descriptor, 1, value.newEmail);
         }

         output.e(descriptor);
      }

      @Override
      public b_2<?>[] b() {
         b_2[] serializers = new b_2[2];
         // Holds one entry per descriptor index, oTP then newEmail, and both are the same j1_2.a
         // object.
         serializers[1] = serializers[0] = j1_2.a;
         return serializers;
      }
   }
}
