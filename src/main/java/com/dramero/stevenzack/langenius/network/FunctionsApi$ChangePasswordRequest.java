/*
 * Defines a request body that carries a one-time code and a new password, along with a singleton
 * serializer that encodes and decodes it. The companion exposes that serializer, whose descriptor
 * names the two fields in index order. Decoding gathers the fields into locals and sets a bit for
 * each one found. The resulting mask tells the constructor which fields to take from the input and
 * which to set to "". Encoding writes the fields in the same index order and may omit a field that
 * is still "".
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
public final class FunctionsApi$ChangePasswordRequest {
   public static final FunctionsApi$ChangePasswordRequest.Companion Companion;
   public final String oTP;
   public final String newPassword;

   static {
      Companion = new FunctionsApi$ChangePasswordRequest.Companion((c1_2)null);
   }

   /**
    * The no-argument form sets both fields to "", which matches what the mask constructor supplies
    * for absent fields.
    */
   public FunctionsApi$ChangePasswordRequest() {
      this.oTP = "";
      this.newPassword = "";
   }

   // Used by the serializer: each bit of mask marks a field read from the input, missing fields get "".
   public FunctionsApi$ChangePasswordRequest(int mask, String otp, String newPassword) {
      if ((mask & 0) != 0) {
         FunctionsApi$ChangePasswordRequest.ChangePasswordRequestSerializer serializer = FunctionsApi$ChangePasswordRequest.ChangePasswordRequestSerializer.INSTANCE;
         w0_2.o(mask, 0, FunctionsApi$ChangePasswordRequest.ChangePasswordRequestSerializer.descriptor);
         throw null;
      } else {
         // Bit 1 controls oTP and bit 2 controls newPassword. For example, mask 1 keeps the given
         // otp and sets newPassword to "", whatever was passed for it.
         if ((mask & 1) == 0) {
            this.oTP = "";
         } else {
            this.oTP = otp;
         }

         if ((mask & 2) == 0) {
            this.newPassword = "";
         } else {
            this.newPassword = newPassword;
         }

      }
   }

   /**
    * Stores both arguments directly; unlike the mask form, no default is put in.
    */
   public FunctionsApi$ChangePasswordRequest(String otp, String newPassword) {
      this.oTP = otp;
      this.newPassword = newPassword;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FunctionsApi$ChangePasswordRequest)) {
         return false;
      } else {
         FunctionsApi$ChangePasswordRequest request = (FunctionsApi$ChangePasswordRequest)other;
         // oTP is checked before newPassword, and newPassword decides the result only when oTP
         // matched.
         if (!ae.d(this.oTP, request.oTP)) {
            return false;
         } else {
            return ae.d(this.newPassword, request.newPassword);
         }
      }
   }

   @Override
   public int hashCode() {
      int otpHash = this.oTP.hashCode();
      int newPasswordHash = this.newPassword.hashCode();
      // Uses int arithmetic that wraps on overflow. For oTP "" (hash 0) and newPassword "x" (hash
      // 120) the result is 0 * 31 + 120 = 120.
      return otpHash * 31 + newPasswordHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = c_2.a("ChangePasswordRequest(oTP=");
      // Both the one-time code and the new password are appended to the text unchanged.
      builder.append(this.oTP);
      builder.append(", newPassword=");
      return r6.a_2.a(builder, this.newPassword, ')');
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Delegates to the no-argument form; the class's static initializer passes null here.
       */
      public Companion(c1_2 marker) {
         this();
      }

      public final b_2<FunctionsApi$ChangePasswordRequest> serializer() {
         return (b_2)FunctionsApi$ChangePasswordRequest.ChangePasswordRequestSerializer.INSTANCE;
      }
   }

   public static final class ChangePasswordRequestSerializer implements x {
      public static final FunctionsApi$ChangePasswordRequest.ChangePasswordRequestSerializer INSTANCE;
      public static final e_2 descriptor;

      static {
         FunctionsApi$ChangePasswordRequest.ChangePasswordRequestSerializer serializer = new FunctionsApi$ChangePasswordRequest.ChangePasswordRequestSerializer();
         INSTANCE = serializer;
         // Registering oTP first and newPassword second fixes indices 0 and 1. The decode loop,
         // the encoder and b() all use these indices.
         y0_2 classDescriptor = new y0_2("com.dramero.stevenzack.langenius.network.FunctionsApi.ChangePasswordRequest", serializer, 2);
         classDescriptor.m("oTP", true);
         classDescriptor.m("newPassword", true);
         descriptor = classDescriptor;
      }

      @Override
      public Object c(w9.c_2 decoder) {
         ae.i(decoder, "decoder");
         e_2 descriptor = FunctionsApi$ChangePasswordRequest.ChangePasswordRequestSerializer.descriptor;
         w9.a_2 input = decoder.c(descriptor);
         int mask;
         String otp;
         String newPassword;
         // When input.y() is true, both fields are read at once in index order and mask 3 marks
         // them both present.
         if (input.y()) {
            otp = input.k(descriptor, 0);
            newPassword = input.k(descriptor, 1);
            mask = 3;
         } else {
            boolean reading = true;
            mask = 0;
            otp = null;
            newPassword = null;

            while (reading) {
               // The loop runs until -1. Index 0 or 1 fills a field and sets its bit, any other
               // index throws k_2 with that index, and a repeated index overwrites the earlier
               // value.
               int index = input.l(descriptor);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  otp = input.k(descriptor, 0);
                  mask |= 1;
               } else if (index == 1) {
                  newPassword = input.k(descriptor, 1);
                  mask |= 2;
               } else {
                  throw new k_2(index);
               }
            }
         }

         // Runs once, after reading ends and before the object is constructed.
         input.e(descriptor);
         // A field that never arrived is still null here; its clear bit makes the constructor
         // store "" instead.
         return new FunctionsApi$ChangePasswordRequest(mask, otp, newPassword);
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
         FunctionsApi$ChangePasswordRequest value = (FunctionsApi$ChangePasswordRequest)o;
         ae.i(encoder, "encoder");
         ae.i(value, "value");
         e_2 descriptor = FunctionsApi$ChangePasswordRequest.ChangePasswordRequestSerializer.descriptor;
         w9.b_2 output = t6.b_2.a(encoder, descriptor, "output", descriptor, "serialDesc");
         // Fields still at their default are only written when the format asks for defaults.
         boolean encodeField;
         // A newPassword or oTP equal to "" is skipped unless output.y() is true for that index.
         // On decode the missing bit restores "", so nothing is lost.
         if (output.y(descriptor, 0) || !ae.d(value.oTP, "")) {
            encodeField = true;
         } else {
            encodeField = false;
         }

         if (encodeField) {
            output.j(descriptor, 0, value.oTP);
         }

         if (output.y(descriptor, 1) || !ae.d(value.newPassword, "")) {
            encodeField = true;
         } else {
            encodeField = false;
         }

         if (encodeField) {
            output.j(descriptor, 1, value.newPassword);
         }

         output.e(descriptor);
      }

      @Override
      public b_2<?>[] b() {
         b_2[] serializers = new b_2[2];
         // Both indices share the same j1_2.a entry, in the order oTP then newPassword.
         serializers[1] = serializers[0] = j1_2.a;
         return serializers;
      }
   }
}
