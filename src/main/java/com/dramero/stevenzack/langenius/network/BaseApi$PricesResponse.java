/*
 * Wraps the list of Price values for a prices response, with a serializer that writes and reads
 * that list as its only element, at index 0. Each list item goes through the shared
 * PriceSerializer, inside a z6.e_2 list serializer that is created anew at each use. Decoding
 * collects the list and a one-bit mask, and the mask-checking constructor accepts the result only
 * if prices was seen. The seen1 constructor is the only one declared here.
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

import z6.u0_2;
import z6.v0_2;
import z6.x_2;

	@g_2
	public final class BaseApi$PricesResponse {
		public final List<BaseApi$Price> prices;
		public static final BaseApi$PricesResponse.Companion Companion = new BaseApi$PricesResponse.Companion((t5.k_2)null);

		// Used by the serializer; seen1 marks whether the prices field was decoded.
		public BaseApi$PricesResponse(int seen1, List prices) {
			// Bit 1 is the only field bit; a payload without prices leaves seen1 = 0, 0 & 1 fails
			// the check, and construction does not complete.
			if (1 != (seen1 & 1)) {
				PricesResponseSerializer serializer = PricesResponseSerializer.INSTANCE;
				k_2.r(seen1, 1, PricesResponseSerializer.descriptor);
				throw null;
			}

			this.prices = prices;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof BaseApi$PricesResponse)) {
				return false;
			}
			BaseApi$PricesResponse other = (BaseApi$PricesResponse) o;
			if (!e_2.a(prices, other.prices)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			List<BaseApi$Price> list = prices;
			// A null list hashes to 0 instead of being dereferenced.
			return list == null ? 0 : list.hashCode();
		}

		@Override
		public String toString() {
			return c_2.a("PricesResponse(prices=").append(prices).append(')').toString();
		}

		public static final class PricesResponseSerializer implements x_2 {
			public static final BaseApi$PricesResponse.PricesResponseSerializer INSTANCE;
			public static final x6.e_2 descriptor;

			@Override
			public x6.e_2 a() {
				return descriptor;
			}

			@Override
			public b_2[] e() {
				// Index 0 is declared as k_2.h around a list serializer of Price; it must stay the
				// same list type the decoder and encoder use.
				return new b_2[]{k_2.h(new z6.e_2<>(BaseApi$Price.PriceSerializer.INSTANCE, 0))};
			}

			@Override
			public Object c(y6.e_2 decoder) {
				e_2.d(decoder, "decoder");
				x6.e_2 serialDesc = descriptor;
				y6.c_2 input = decoder.c(serialDesc);
				Object prices = null;
				byte reading = 1;
				int seen = 0;
				if (input.w()) {
					// The sequential path passes null as the last argument, since no earlier value
					// exists.
					prices = input.E(serialDesc, 0, new z6.e_2<>(BaseApi$Price.PriceSerializer.INSTANCE, 0), null);
					seen = 1;
				} else {
					while(reading != 0) {
						int index = input.G(serialDesc);
						switch (index) {
							case -1:
								reading = 0;
								break;
							case 0:
								// The current prices value is passed as the last argument, so a
								// repeated index 0 supplies the list read so far.
								prices = input.E(serialDesc, 0, new z6.e_2<>(BaseApi$Price.PriceSerializer.INSTANCE, 0), prices);
								seen |= 1;
								break;
							default:
								throw new m_2(index);
						}
					}
				}

				input.b(serialDesc);
				return new BaseApi$PricesResponse(seen, (List)prices);
			}

			@Override
			public void d(f_2 encoder, Object value) {
				BaseApi$PricesResponse response = (BaseApi$PricesResponse)value;
				e_2.d(encoder, "encoder");
				e_2.d(response, "value");
				x6.e_2 serialDesc = descriptor;
				d_2 output = encoder.c(serialDesc);
				e_2.d(response, "self");
				e_2.d(output, "output");
				e_2.d(serialDesc, "serialDesc");
				// The list is written with a fresh list serializer over PriceSerializer, matching
				// the one used to decode.
				output.w(serialDesc, 0, new z6.e_2<>(BaseApi$Price.PriceSerializer.INSTANCE, 0), response.prices);
				output.b(serialDesc);
			}

			@Override
			public b_2[] b() {
				x_2.a_2.a(this);
				return v0_2.a;
			}

			static {
				BaseApi$PricesResponse.PricesResponseSerializer serializer = new BaseApi$PricesResponse.PricesResponseSerializer();
				INSTANCE = serializer;
				// Single element named prices, at index 0.
				u0_2 serialDescriptor = new u0_2("com.dramero.sampledev.langenius.network.BaseApi.PricesResponse", INSTANCE, 1);
				serialDescriptor.m("prices", false);
				descriptor = serialDescriptor;
			}
		}

		public static final class Companion {
			public Companion(t5.k_2 marker) {}

			public Companion() {}

			public final b_2<BaseApi$PricesResponse> serializer() {
				return PricesResponseSerializer.INSTANCE;
			}
		}
	}
