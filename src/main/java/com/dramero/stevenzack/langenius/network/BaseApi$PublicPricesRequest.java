/*
 * Carries one string, gl, as the body of a public prices request, paired with a serializer for a
 * one-element descriptor. Encoding writes gl at index 0. Decoding reads it either directly or
 * through an index loop, sets bit 1 in a mask, and passes both to the mask-checking constructor,
 * which builds the object only if gl was seen. The Companion returns the shared serializer
 * instance created in the static block.
 */
package com.dramero.stevenzack.langenius.network;

import androidx.activity.c_2;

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
	public final class BaseApi$PublicPricesRequest {
		public final String gl;
		public static final BaseApi$PublicPricesRequest.Companion Companion = new BaseApi$PublicPricesRequest.Companion((t5.k_2)null);

		// Used by the serializer; seen1 marks whether the gl field was decoded.
		public BaseApi$PublicPricesRequest(int seen1, String gl) {
			// A payload without gl yields seen1 = 0; 0 & 1 = 0 fails the check, so no instance is
			// produced.
			if (1 != (seen1 & 1)) {
				PublicPricesRequestSerializer serializer = PublicPricesRequestSerializer.INSTANCE;
				k_2.r(seen1, 1, PublicPricesRequestSerializer.descriptor);
				throw null;
			}

			this.gl = gl;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof BaseApi$PublicPricesRequest)) {
				return false;
			}
			BaseApi$PublicPricesRequest other = (BaseApi$PublicPricesRequest) o;
			if (!e_2.a(gl, other.gl)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Calls hashCode on gl directly, so a null gl throws here, unlike the null check in
			// PricesResponse.
			return gl.hashCode();
		}

		@Override
		public String toString() {
			return w3.a_2.a(c_2.a("PublicPricesRequest(gl="), gl, ')');
		}

		public static final class PublicPricesRequestSerializer implements x_2 {
			public static final BaseApi$PublicPricesRequest.PublicPricesRequestSerializer INSTANCE;
			public static final x6.e_2 descriptor;

			@Override
			public x6.e_2 a() {
				return descriptor;
			}

			@Override
			public b_2[] e() {
				return new b_2[]{g1_2.a};
			}

			@Override
			public Object c(y6.e_2 decoder) {
				e_2.d(decoder, "decoder");
				x6.e_2 serialDesc = descriptor;
				y6.c_2 input = decoder.c(serialDesc);
				String gl = null;
				byte reading = 1;
				int seen = 0;
				// When w() is true, the single field is read at once and seen set to 1; otherwise
				// indices come from G until it returns -1.
				if (input.w()) {
					gl = input.r(serialDesc, 0);
					seen = 1;
				} else {
					while(reading != 0) {
						int index = input.G(serialDesc);
						switch (index) {
							case -1:
								reading = 0;
								break;
							case 0:
								gl = input.r(serialDesc, 0);
								seen |= 1;
								break;
							default:
								// Any index other than 0 is outside this one-element descriptor,
								// so decoding stops with m_2.
								throw new m_2(index);
						}
					}
				}

				input.b(serialDesc);
				return new BaseApi$PublicPricesRequest(seen, gl);
			}

			@Override
			public void d(f_2 encoder, Object value) {
				BaseApi$PublicPricesRequest request = (BaseApi$PublicPricesRequest)value;
				e_2.d(encoder, "encoder");
				e_2.d(request, "value");
				x6.e_2 serialDesc = descriptor;
				d_2 output = encoder.c(serialDesc);
				e_2.d(request, "self");
				e_2.d(output, "output");
				e_2.d(serialDesc, "serialDesc");
				// gl is always written at index 0, the same slot the decoder reads.
				output.B(serialDesc, 0, request.gl);
				output.b(serialDesc);
			}

			@Override
			public b_2[] b() {
				x_2.a_2.a(this);
				return v0_2.a;
			}

			static {
				PublicPricesRequestSerializer serializer = new PublicPricesRequestSerializer();
				INSTANCE = serializer;
				// One element, named gl, at index 0; the name string given here is what the
				// descriptor carries.
				u0_2 serialDescriptor = new u0_2("com.dramero.sampledev.langenius.network.BaseApi.PublicPricesRequest", INSTANCE, 1);
				serialDescriptor.m("gl", false);
				descriptor = serialDescriptor;
			}
		}

		public static final class Companion {
			public Companion(t5.k_2 marker) {}

			public Companion() {}

			public final b_2<BaseApi$PublicPricesRequest> serializer() {
				return PublicPricesRequestSerializer.INSTANCE;
			}
		}
	}
