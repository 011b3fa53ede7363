/*
 * Wraps a string-keyed map of releases and converts it to and from an encoded form as a single
 * element at index 0. The serializer's c and d both use a map serializer built from g1_2.a and
 * BaseApi$Release's ReleaseSerializer, so each map value is handled by that release serializer.
 * The presence bit found while decoding goes to the masked constructor, which completes only when
 * bit 0 is set.
 */
package com.dramero.stevenzack.langenius.network;

import java.util.Map;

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
import z6.z_2;

@g_2
public final class BaseApi$LatestReleaseResponse {
   public static final Companion Companion = new Companion(null);
   public final Map<String, BaseApi$Release> releases;

   public BaseApi$LatestReleaseResponse(int seen1, Map releases) {
      // bit 0 of seen1 is set when the releases element was decoded
      if (1 != (seen1 & 1)) {
         LatestReleaseResponseSerializer serializer = LatestReleaseResponseSerializer.INSTANCE;
         k_2.r(seen1, 1, LatestReleaseResponseSerializer.descriptor);
         throw null;
      }

      this.releases = releases;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BaseApi$LatestReleaseResponse)) {
         return false;
      } else {
         BaseApi$LatestReleaseResponse response = (BaseApi$LatestReleaseResponse)other;
         return e_2.a(this.releases, response.releases);
      }
   }

   @Override
   public int hashCode() {
      // A null map hashes to 0 instead of throwing.
      Map releaseMap = this.releases;
      int hash;
      if (releaseMap == null) {
         hash = 0;
      } else {
         hash = releaseMap.hashCode();
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LatestReleaseResponse(releases=");
      builder.append(this.releases);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      public Companion() {
      }

      public final b_2<BaseApi$LatestReleaseResponse> serializer() {
         return LatestReleaseResponseSerializer.INSTANCE;
      }

      public Companion(t5.k_2 marker) {
         this();
      }
   }

   public static final class LatestReleaseResponseSerializer implements x_2 {
      public static final LatestReleaseResponseSerializer INSTANCE = new LatestReleaseResponseSerializer();
      public static final x6.e_2 descriptor;

      @Override
      public Object c(y6.e_2 decoder) {
         e_2.d(decoder, "decoder");
         x6.e_2 desc = descriptor;
         Object releases = null;
         y6.c_2 input = decoder.c(desc);
         // Starts at 1 so the fixed-order branch below, which reads the element without touching
         // seen, still passes the constructor's bit 0 check. The loop branch resets seen to 0 and
         // sets the bit only when index 0 arrives.
         int seen = 1;
         if (!input.w()) {
            seen = 0;
            boolean reading = true;

            // elements arrive in any order until the decoder reports -1
            while(reading) {
               int index = input.G(desc);
               if (index == -1) {
                  reading = false;
               } else {
                  if (index != 0) {
                     // The descriptor has one element, so any index other than 0 or -1 throws m_2
                     // carrying that index.
                     throw new m_2(index);
                  }

                  releases = input.E(desc, 0, new z_2<>(g1_2.a, BaseApi$Release.ReleaseSerializer.INSTANCE, 1), releases);
                  seen |= 1;
               }
            }
         } else {
            releases = input.E(desc, 0, new z_2<>(g1_2.a, BaseApi$Release.ReleaseSerializer.INSTANCE, 1), null);
         }

         input.b(desc);
         // If the loop ends without index 0, releases stays null and seen stays 0. Since 0 & 1 =
         // 0, the constructor stops.
         return new BaseApi$LatestReleaseResponse(seen, (Map)releases);
      }

      @Override
      public void d(f_2 encoder, Object value) {
         BaseApi$LatestReleaseResponse response = (BaseApi$LatestReleaseResponse)value;
         e_2.d(encoder, "encoder");
         e_2.d(response, "value");
         x6.e_2 desc = descriptor;
         d_2 output = encoder.c(desc);
         e_2.d(response, "self");
         e_2.d(output, "output");
         e_2.d(desc, "serialDesc");
         // Uses the same map serializer construction as c, so an encoded value decodes back
         // through the same key and value serializers.
         output.w(desc, 0, new z_2<>(g1_2.a, BaseApi$Release.ReleaseSerializer.INSTANCE, 1), response.releases);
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
         // Must name the same map serializer as c and d, here wrapped by k_2.h.
         return new b_2[]{k_2.h(new z_2<>(g1_2.a, BaseApi$Release.ReleaseSerializer.INSTANCE, 1))};
      }

      static {
         // One element, so the count is 1 and releases takes index 0.
         u0_2 serialDescriptor = new u0_2("com.example.sampledev.langenius.network.BaseApi.LatestReleaseResponse", INSTANCE, 1);
         serialDescriptor.m("releases", false);
         descriptor = serialDescriptor;
      }
   }
}
