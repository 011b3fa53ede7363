/*
 * Holds a request made of a gl string and a list of device type strings, and converts it to and
 * from an encoded form one element at a time. LatestReleaseRequestSerializer keeps a static
 * descriptor that gives gl index 0 and deviceTypes index 1. Its decode method c builds a seen bit
 * mask as elements arrive and passes it to the masked constructor, which will not finish unless
 * both bits are set. Its encode method d writes the same two indices in order, and the Companion
 * returns the shared INSTANCE.
 */
package com.dramero.stevenzack.langenius.network;

import java.util.List;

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
public final class BaseApi$LatestReleaseRequest {
   public static final Companion Companion = new Companion(null);
   public final String gl;
   public final List<String> deviceTypes;

   /**
    * Called by the serializer's c. When a required bit is clear, for example seen1 = 1 giving 1 &
    * 3 = 1, k_2.r is called with the mask and descriptor, and the throw stops construction, so no
    * half-filled request is returned.
    */
   public BaseApi$LatestReleaseRequest(int seen1, String gl, List deviceTypes) {
      // bit i of seen1 is set when element i was decoded; both are required
      if (3 != (seen1 & 3)) {
         LatestReleaseRequestSerializer serializer = LatestReleaseRequestSerializer.INSTANCE;
         k_2.r(seen1, 3, LatestReleaseRequestSerializer.descriptor);
         throw null;
      }

      this.gl = gl;
      this.deviceTypes = deviceTypes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BaseApi$LatestReleaseRequest)) {
         return false;
      } else {
         BaseApi$LatestReleaseRequest request = (BaseApi$LatestReleaseRequest)other;
         if (!e_2.a(this.gl, request.gl)) {
            return false;
         } else {
            return e_2.a(this.deviceTypes, request.deviceTypes);
         }
      }
   }

   @Override
   public int hashCode() {
      // gl is dereferenced directly, so this assumes gl is non-null. A null deviceTypes adds 0.
      // For example, a gl hash of 2 and a list hash of 5 give 2 * 31 + 5 = 67.
      int hash = this.gl.hashCode();
      int scaled = hash * 31;
      List types = this.deviceTypes;
      hash = 0;
      if (types != null) {
         hash = types.hashCode();
      }

      return scaled + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LatestReleaseRequest(gl=");
      builder.append(this.gl);
      builder.append(", deviceTypes=");
      builder.append(this.deviceTypes);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      public Companion() {
      }

      public final b_2<BaseApi$LatestReleaseRequest> serializer() {
         return LatestReleaseRequestSerializer.INSTANCE;
      }

      public Companion(t5.k_2 marker) {
         this();
      }
   }

   public static final class LatestReleaseRequestSerializer implements x_2 {
      public static final LatestReleaseRequestSerializer INSTANCE = new LatestReleaseRequestSerializer();
      public static final x6.e_2 descriptor;

      @Override
      public Object c(y6.e_2 decoder) {
         e_2.d(decoder, "decoder");
         x6.e_2 desc = descriptor;
         y6.c_2 input = decoder.c(desc);
         String gl = null;
         Object deviceTypes;
         int seen;
         // When input.w() returns true, both elements are read straight in index order and seen is
         // set to 3 without the loop. Otherwise the loop below records each index as it comes.
         if (!input.w()) {
            deviceTypes = null;
            seen = 0;
            boolean reading = true;

            // elements arrive in any order until the decoder reports -1
            while(reading) {
               int index = input.G(desc);
               if (index == -1) {
                  reading = false;
               } else if (index != 0) {
                  if (index != 1) {
                     throw new m_2(index);
                  }

                  // The list read so far is passed back into input.E, so a repeated deviceTypes
                  // index receives the earlier value instead of null.
                  deviceTypes = input.E(desc, 1, new z6.e_2<>(g1_2.a, 0), deviceTypes);
                  seen |= 2;
               } else {
                  gl = input.r(desc, 0);
                  seen |= 1;
               }
            }
         } else {
            gl = input.r(desc, 0);
            deviceTypes = input.E(desc, 1, new z6.e_2<>(g1_2.a, 0), null);
            seen = 3;
         }

         input.b(desc);
         return new BaseApi$LatestReleaseRequest(seen, gl, (List)deviceTypes);
      }

      @Override
      public void d(f_2 encoder, Object value) {
         BaseApi$LatestReleaseRequest request = (BaseApi$LatestReleaseRequest)value;
         e_2.d(encoder, "encoder");
         e_2.d(request, "value");
         x6.e_2 desc = descriptor;
         d_2 output = encoder.c(desc);
         e_2.d(request, "self");
         e_2.d(output, "output");
         e_2.d(desc, "serialDesc");
         // Elements are written in descriptor index order between encoder.c(desc) and
         // output.b(desc). This mirrors the decoder.c and input.b pair that brackets the reads in
         // c.
         output.B(desc, 0, request.gl);
         output.w(desc, 1, new z6.e_2<>(g1_2.a, 0), request.deviceTypes);
         output.b(desc);
      }

      @Override
      public x6.e_2 a() {
         return descriptor;
      }

      @Override
      public b_2[] b() {
         x_2.a_2.a(this);
         return v0_2.a;
      }

      @Override
      public b_2[] e() {
         return new b_2[]{g1_2.a, k_2.h(new z6.e_2<>(g1_2.a, 0))};
      }

      static {
         // The count 2 must match the number of m calls. Their order fixes the indices that c, d,
         // e and the seen bits all depend on.
         u0_2 serialDescriptor = new u0_2("com.example.sampledev.langenius.network.BaseApi.LatestReleaseRequest", INSTANCE, 2);
         serialDescriptor.m("gl", false);
         serialDescriptor.m("deviceTypes", false);
         descriptor = serialDescriptor;
      }
   }
}
