/*
 * Return reasons, each holding fixed Indonesian display text that getWording returns. The wording
 * differs from the constant name: PRODUK_YANG_DITERIMA_BUKAN_YANG_DIPESAN, for example, carries
 * "Produk tidak sesuai pesanan". Some pairs overlap in meaning, such as PRODUK_RUSAK and
 * PRODUK_DAN_SEGEL_RUSAK, yet each stays a distinct constant with its own ordinal.
 */
package com.midarix.blibli.mta.directreturn.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ReturnReason {
  PRODUK_RUSAK("Produk rusak/cacat"),
  SEGEL_RUSAK("Segel/kemasan rusak"),
  SPESIFIKASI_PRODUK_TIDAK_SESUAI_DENGAN_DI_WEBSITE("Spesifikasi produk tidak sesuai dengan di website"),
  GAMBAR_WARNA_PRODUK_DI_WEBSITE_TIDAK_AKURAT("Gambar/warna produk di website tidak akurat"),
  JUMLAH_PRODUK_TIDAK_SESUAI_DENGAN_YANG_DIPESAN("Jumlah produk tidak sesuai dengan yang dipesan"),
  UKURAN_TIDAK_SESUAI_DENGAN_YANG_DIPESAN("Ukuran tidak sesuai dengan yang dipesan"),
  BERUBAH_PIKIRAN("Berubah pikiran"),
  LAINNYA("Lainnya"),
  PRODUK_DAN_SEGEL_RUSAK("Produk dan/atau kemasan rusak"),

  /**
   * The constants after the blank line continue the same ordinal count, so this one is ordinal 9,
   * following the first nine at 0 through 8, and the list holds 23 in total.
   */
  PRODUK_TIDAK_BERFUNGSI_DENGAN_BAIK("Produk tidak berfungsi dengan baik"),
  PRODUK_YANG_DITERIMA_BUKAN_YANG_DIPESAN("Produk tidak sesuai pesanan"),
  SPESIFIKASI_PRODUK_TIDAK_SESUAI("Spesifikasi/ukuran/warna tidak sesuai deskripsi"),
  SUDAH_HAMPIR_KADALUARSA("Sudah/hampir kedaluwarsa"),
  KELENGKAPAN_PRODUK_TIDAK_LENGKAP("Aksesori produk tidak lengkap"),
  PRODUK_DITERIMA_KURANG("Jumlah produknya kurang"),
  TERIMA_KELEBIHAN_PESANAN("Jumlah produknya kelebihan"),
  PENGIRIMAN_TERLAMBAT("Pengiriman terlambat"),
  UKURAN_KEBESARAN("Ukuran kebesaran/kekecilan"),
  HARGA_LAIN_LEBIH_MURAH("Ketemu harga lebih murah di tempat lain"),
  SALAH_BELI("Salah beli"),
  TIDAK_JADI_MENGINGINKAN_PRODUK("Tidak lagi membutuhkan produk ini"),
  KUALITAS_TIDAK_SESUAI_HARAPAN("Produk tidak sesuai ekspektasi"),
  KLAIM_GARANSI("Klaim garansi kerusakan fungsi produk"),

  ;

  public static EnumEntries<ReturnReason> getEntries() {
    return $ENTRIES;
  }


  private static final EnumEntries<ReturnReason> $ENTRIES = EnumEntriesKt.enumEntries(values());


  /**
   * The 23 strings here are all distinct, so any mapping from wording back to a constant depends
   * on each new entry keeping its text unique.
   */
  private final String wording;

  ReturnReason(String wording) {
    this.wording = wording;
  }

  public final String getWording() {
    return this.wording;
  }
}
