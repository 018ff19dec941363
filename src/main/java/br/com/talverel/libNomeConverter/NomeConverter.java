/*
 * Republishes integer identifiers from the generated R.raw class of the
 * br.com.talverel.libSomCompleto package as public static final fields under local names, so
 * callers refer to sounds through this class alone. There are no methods and no instance state:
 * every member is a constant set once when the class is initialized, so no call order is needed.
 * Several fields read the same R.raw entry and so hold equal values. Because every initializer
 * except the boolean flag reads another class's field, a missing or renamed resource in that
 * library stops this file from compiling rather than failing at run time.
 */
package br.com.talverel.libNomeConverter;

/**
 * "libNomeConverter" mapeia os nomes usados no sistema para os recursos de som
 * da biblioteca libSomCompleto.
 */

public class NomeConverter 
{
	/**
	 * A literal boolean constant, unlike the other fields, so the compiler copies its value into
	 * any code that reads it. Changing it here therefore takes effect only in callers that are
	 * recompiled as well.
	 */
	public static final boolean bLibSomCompleta = true ;
	
	// Definições para SONs de contagem de VOZES e frases prontas
	public static final int v0 = br.com.talverel.libSomCompleto.R.raw.v0_tum;
	/**
	 * The single-digit counting sounds all point at entries with the _tum suffix. Each value is an
	 * opaque resource id, so two fields are the same sound only when their ints compare equal, as
	 * with v1 and voz_1 further down.
	 */
	public static final int v1 = br.com.talverel.libSomCompleto.R.raw.v1_tum;
	public static final int v2 = br.com.talverel.libSomCompleto.R.raw.v2_tum;
	public static final int v3 = br.com.talverel.libSomCompleto.R.raw.v3_tum;
	public static final int v4 = br.com.talverel.libSomCompleto.R.raw.v4_tum;
	public static final int v5 = br.com.talverel.libSomCompleto.R.raw.v5_tum;
	public static final int v6 = br.com.talverel.libSomCompleto.R.raw.v6_tum;
	public static final int v7 = br.com.talverel.libSomCompleto.R.raw.v7_tum;
	public static final int v8 = br.com.talverel.libSomCompleto.R.raw.v8_tum;
	public static final int v9 = br.com.talverel.libSomCompleto.R.raw.v9_tum;
	
	// SONs de VOZ
	public static final int v10 = br.com.talverel.libSomCompleto.R.raw.v10_tum;
	/**
	 * The series continues with _tum entries up to v50. Inserting or removing an entry in the
	 * middle only affects that one name, since nothing here computes a field from its neighbour.
	 */
	public static final int v11 = br.com.talverel.libSomCompleto.R.raw.v11_tum;
	public static final int v12 = br.com.talverel.libSomCompleto.R.raw.v12_tum;
	public static final int v13 = br.com.talverel.libSomCompleto.R.raw.v13_tum;
	public static final int v14 = br.com.talverel.libSomCompleto.R.raw.v14_tum;
	public static final int v15 = br.com.talverel.libSomCompleto.R.raw.v15_tum;
	public static final int v16 = br.com.talverel.libSomCompleto.R.raw.v16_tum;
	public static final int v17 = br.com.talverel.libSomCompleto.R.raw.v17_tum;
	public static final int v18 = br.com.talverel.libSomCompleto.R.raw.v18_tum;
	public static final int v19 = br.com.talverel.libSomCompleto.R.raw.v19_tum;
	public static final int v20 = br.com.talverel.libSomCompleto.R.raw.v20_tum;
	public static final int v21 = br.com.talverel.libSomCompleto.R.raw.v21_tum;
	public static final int v22 = br.com.talverel.libSomCompleto.R.raw.v22_tum;
	public static final int v23 = br.com.talverel.libSomCompleto.R.raw.v23_tum;
	public static final int v24 = br.com.talverel.libSomCompleto.R.raw.v24_tum;
	public static final int v25 = br.com.talverel.libSomCompleto.R.raw.v25_tum;
	public static final int v26 = br.com.talverel.libSomCompleto.R.raw.v26_tum;
	public static final int v27 = br.com.talverel.libSomCompleto.R.raw.v27_tum;
	public static final int v28 = br.com.talverel.libSomCompleto.R.raw.v28_tum;
	public static final int v29 = br.com.talverel.libSomCompleto.R.raw.v29_tum;
	public static final int v30 = br.com.talverel.libSomCompleto.R.raw.v30_tum;
	public static final int v31 = br.com.talverel.libSomCompleto.R.raw.v31_tum;
	public static final int v32 = br.com.talverel.libSomCompleto.R.raw.v32_tum;
	public static final int v33 = br.com.talverel.libSomCompleto.R.raw.v33_tum;
	public static final int v34 = br.com.talverel.libSomCompleto.R.raw.v34_tum;
	public static final int v35 = br.com.talverel.libSomCompleto.R.raw.v35_tum;
	public static final int v36 = br.com.talverel.libSomCompleto.R.raw.v36_tum;
	public static final int v37 = br.com.talverel.libSomCompleto.R.raw.v37_tum;
	public static final int v38 = br.com.talverel.libSomCompleto.R.raw.v38_tum;
	public static final int v39 = br.com.talverel.libSomCompleto.R.raw.v39_tum;
	public static final int v40 = br.com.talverel.libSomCompleto.R.raw.v40_tum;
	public static final int v41 = br.com.talverel.libSomCompleto.R.raw.v41_tum;
	public static final int v42 = br.com.talverel.libSomCompleto.R.raw.v42_tum;
	public static final int v43 = br.com.talverel.libSomCompleto.R.raw.v43_tum;
	public static final int v44 = br.com.talverel.libSomCompleto.R.raw.v44_tum;
	public static final int v45 = br.com.talverel.libSomCompleto.R.raw.v45_tum;
	public static final int v46 = br.com.talverel.libSomCompleto.R.raw.v46_tum;
	public static final int v47 = br.com.talverel.libSomCompleto.R.raw.v47_tum;
	public static final int v48 = br.com.talverel.libSomCompleto.R.raw.v48_tum;
	public static final int v49 = br.com.talverel.libSomCompleto.R.raw.v49_tum;
	public static final int v50 = br.com.talverel.libSomCompleto.R.raw.v50_tum;
	/**
	 * From v51 onward the referenced resource names drop the _tum suffix, so a field name here
	 * does not always match its resource name exactly; check the R.raw name when adding numbers.
	 */
	public static final int v51 = br.com.talverel.libSomCompleto.R.raw.v51;
	public static final int v52 = br.com.talverel.libSomCompleto.R.raw.v52;
	public static final int v53 = br.com.talverel.libSomCompleto.R.raw.v53;
	public static final int v54 = br.com.talverel.libSomCompleto.R.raw.v54;
	public static final int v55 = br.com.talverel.libSomCompleto.R.raw.v55;
	public static final int v56 = br.com.talverel.libSomCompleto.R.raw.v56;
	public static final int v57 = br.com.talverel.libSomCompleto.R.raw.v57;
	public static final int v58 = br.com.talverel.libSomCompleto.R.raw.v58;
	public static final int v59 = br.com.talverel.libSomCompleto.R.raw.v59;
	public static final int v60 = br.com.talverel.libSomCompleto.R.raw.v60;
	public static final int v61 = br.com.talverel.libSomCompleto.R.raw.v61;
	public static final int v62 = br.com.talverel.libSomCompleto.R.raw.v62;
	public static final int v63 = br.com.talverel.libSomCompleto.R.raw.v63;
	public static final int v64 = br.com.talverel.libSomCompleto.R.raw.v64;
	public static final int v65 = br.com.talverel.libSomCompleto.R.raw.v65;
	public static final int v66 = br.com.talverel.libSomCompleto.R.raw.v66;
	public static final int v67 = br.com.talverel.libSomCompleto.R.raw.v67;
	public static final int v68 = br.com.talverel.libSomCompleto.R.raw.v68;
	public static final int v69 = br.com.talverel.libSomCompleto.R.raw.v69;
	public static final int v70 = br.com.talverel.libSomCompleto.R.raw.v70;
	public static final int v71 = br.com.talverel.libSomCompleto.R.raw.v71;
	public static final int v72 = br.com.talverel.libSomCompleto.R.raw.v72;
	public static final int v73 = br.com.talverel.libSomCompleto.R.raw.v73;
	public static final int v74 = br.com.talverel.libSomCompleto.R.raw.v74;
	public static final int v75 = br.com.talverel.libSomCompleto.R.raw.v75;
	public static final int v76 = br.com.talverel.libSomCompleto.R.raw.v76;
	public static final int v77 = br.com.talverel.libSomCompleto.R.raw.v77;
	public static final int v78 = br.com.talverel.libSomCompleto.R.raw.v78;
	public static final int v79 = br.com.talverel.libSomCompleto.R.raw.v79;
	public static final int v80 = br.com.talverel.libSomCompleto.R.raw.v80;
	public static final int v81 = br.com.talverel.libSomCompleto.R.raw.v81;
	public static final int v82 = br.com.talverel.libSomCompleto.R.raw.v82;
	public static final int v83 = br.com.talverel.libSomCompleto.R.raw.v83;
	public static final int v84 = br.com.talverel.libSomCompleto.R.raw.v84;
	public static final int v85 = br.com.talverel.libSomCompleto.R.raw.v85;
	public static final int v86 = br.com.talverel.libSomCompleto.R.raw.v86;
	public static final int v87 = br.com.talverel.libSomCompleto.R.raw.v87;
	public static final int v88 = br.com.talverel.libSomCompleto.R.raw.v88;
	public static final int v89 = br.com.talverel.libSomCompleto.R.raw.v89;
	public static final int v90 = br.com.talverel.libSomCompleto.R.raw.v90;
	public static final int v91 = br.com.talverel.libSomCompleto.R.raw.v91;
	public static final int v92 = br.com.talverel.libSomCompleto.R.raw.v92;
	public static final int v93 = br.com.talverel.libSomCompleto.R.raw.v93;
	public static final int v94 = br.com.talverel.libSomCompleto.R.raw.v94;
	public static final int v95 = br.com.talverel.libSomCompleto.R.raw.v95;
	public static final int v96 = br.com.talverel.libSomCompleto.R.raw.v96;
	public static final int v97 = br.com.talverel.libSomCompleto.R.raw.v97;
	public static final int v98 = br.com.talverel.libSomCompleto.R.raw.v98;
	public static final int v99 = br.com.talverel.libSomCompleto.R.raw.v99;
	/**
	 * Last of the numbered series, which runs with no gaps from v0 to v100. The values sit in
	 * separate fields rather than an array, so code that picks a sound from a number must keep its
	 * own mapping to these fields.
	 */
	public static final int v100 = br.com.talverel.libSomCompleto.R.raw.v100;	
	
	/**
	 * This voz_ series holds no new sounds up to voz_10: each field reads the same R.raw entry as
	 * the matching v field, so, for example, voz_1 == v1 and voz_10 == v10 evaluate to true.
	 */
	public static final int voz_1 = br.com.talverel.libSomCompleto.R.raw.v1_tum;
	public static final int voz_2 = br.com.talverel.libSomCompleto.R.raw.v2_tum;
	public static final int voz_3 = br.com.talverel.libSomCompleto.R.raw.v3_tum;
	public static final int voz_4 = br.com.talverel.libSomCompleto.R.raw.v4_tum;
	public static final int voz_5 = br.com.talverel.libSomCompleto.R.raw.v5_tum;
	public static final int voz_6 = br.com.talverel.libSomCompleto.R.raw.v6_tum;
	public static final int voz_7 = br.com.talverel.libSomCompleto.R.raw.v7_tum;
	public static final int voz_8 = br.com.talverel.libSomCompleto.R.raw.v8_tum;
	public static final int voz_9 = br.com.talverel.libSomCompleto.R.raw.v9_tum;
	public static final int voz_10 = br.com.talverel.libSomCompleto.R.raw.v10_tum;
	/**
	 * Past ten, only the values 15, 20, 30 and 50 have voz_ names, each equal to its v
	 * counterpart, such as voz_15 == v15.
	 */
	public static final int voz_15 = br.com.talverel.libSomCompleto.R.raw.v15_tum;
	public static final int voz_20 = br.com.talverel.libSomCompleto.R.raw.v20_tum;
	public static final int voz_30 = br.com.talverel.libSomCompleto.R.raw.v30_tum;
	public static final int voz_50 = br.com.talverel.libSomCompleto.R.raw.v50_tum;
	/**
	 * voz_100 shares the v100 entry. The next three fields reference v200, v300 and v500, which
	 * have no v-prefixed field in this class, so these are the only names through which those
	 * sounds are reachable here.
	 */
	public static final int voz_100 = br.com.talverel.libSomCompleto.R.raw.v100;
	public static final int voz_200 = br.com.talverel.libSomCompleto.R.raw.v200;
	public static final int voz_300 = br.com.talverel.libSomCompleto.R.raw.v300;
	public static final int voz_500 = br.com.talverel.libSomCompleto.R.raw.v500;
	/**
	 * Phrase sounds start here. Each field points to its own resource whose name keeps the v_
	 * prefix and _tum suffix, whatever prefix the field itself uses.
	 */
	public static final int voz_deslocamento = br.com.talverel.libSomCompleto.R.raw.v_deslocamento_tum;
	public static final int voz_neutralizado = br.com.talverel.libSomCompleto.R.raw.v_neutralizado_tum;
	public static final int voz_media = br.com.talverel.libSomCompleto.R.raw.v_media_tum;
	public static final int voz_proximotrecho = br.com.talverel.libSomCompleto.R.raw.v_proximotrecho_tum;
	/**
	 * These seven use the v_ prefix for the field as well, mixed into the same block as the voz_
	 * phrases. A caller has to use each name exactly as written, since the prefixes do not follow
	 * one rule.
	 */
	public static final int v_agora = br.com.talverel.libSomCompleto.R.raw.v_agora_tum;
	public static final int v_baixar_para = br.com.talverel.libSomCompleto.R.raw.v_baixar_para_tum;
	public static final int v_subir_para = br.com.talverel.libSomCompleto.R.raw.v_subir_para_tum;
	public static final int v_zerar_km = br.com.talverel.libSomCompleto.R.raw.v_zerar_km_tum;
	public static final int v_baixar = br.com.talverel.libSomCompleto.R.raw.v_baixar_tum;
	public static final int v_subir = br.com.talverel.libSomCompleto.R.raw.v_subir_tum;
	public static final int v_zerar = br.com.talverel.libSomCompleto.R.raw.v_zerar_tum;

	
	/**
	 * voz_regressivo opens a block whose remaining fields carry the tst_ prefix.
	 */
	public static final int voz_regressivo = br.com.talverel.libSomCompleto.R.raw.v_regressivo_tum;
	/**
	 * All tst_ fields except tst_futuro reference _tum entries. tst_futuro reads a resource named
	 * without that suffix.
	 */
	public static final int tst_atencao = br.com.talverel.libSomCompleto.R.raw.v_atencao_tum;
	public static final int tst_futuro = br.com.talverel.libSomCompleto.R.raw.v_futuro;
	public static final int tst_direita = br.com.talverel.libSomCompleto.R.raw.v_direita_tum;
	public static final int tst_esquerda = br.com.talverel.libSomCompleto.R.raw.v_esquerda_tum;
	public static final int tst_emfrente = br.com.talverel.libSomCompleto.R.raw.v_emfrente_tum;
	public static final int tst_perigo = br.com.talverel.libSomCompleto.R.raw.v_perigo_tum;

	/**
	 * A mixed block of phrase sounds; voz_afer and voz_metros keep the voz_ prefix while v_urgente
	 * uses v_.
	 */
	public static final int voz_afer = br.com.talverel.libSomCompleto.R.raw.v_afer_tum;
	public static final int voz_metros = br.com.talverel.libSomCompleto.R.raw.v_metros_tum;
	public static final int v_urgente = br.com.talverel.libSomCompleto.R.raw.v_urgente_tum;
	/**
	 * The two silencio fields reference two distinct resources, so their values differ even though
	 * the names differ only in the trailing number.
	 */
	public static final int voz_silencio_100 = br.com.talverel.libSomCompleto.R.raw.v_silencio_100;
	public static final int voz_silencio_50 = br.com.talverel.libSomCompleto.R.raw.v_silencio_50;
	/**
	 * The largada fields each point to their own _tum resource. Their names share one pattern, so
	 * new entries of this kind should follow the same form to keep lookups by name predictable.
	 */
	public static final int voz_30seg_largada = br.com.talverel.libSomCompleto.R.raw.v_30seg_largada_tum;
	public static final int voz_1min_largada = br.com.talverel.libSomCompleto.R.raw.v_1min_largada_tum;
	public static final int voz_2min_largada = br.com.talverel.libSomCompleto.R.raw.v_2min_largada_tum;
	public static final int voz_5min_largada = br.com.talverel.libSomCompleto.R.raw.v_5min_largada_tum;
	public static final int voz_15min_largada = br.com.talverel.libSomCompleto.R.raw.v_15min_largada_tum;
	
	// =========================================================================================
	// Definições para SONs de MÚSICA
	public static final int SOM_PAGERO = br.com.talverel.libSomCompleto.R.raw.musica_pajero;


	// SONs do Crononow
	public static final int crononow_ping = br.com.talverel.libSomCompleto.R.raw.crononow_ping;
	/**
	 * The field is named crononow_pong but reads the R.raw entry crononow_pong_trim. If that
	 * resource is renamed in the library, this line is the one that must change; callers keep
	 * using crononow_pong.
	 */
	public static final int crononow_pong = br.com.talverel.libSomCompleto.R.raw.crononow_pong_trim;
	public static final int crononow_status = br.com.talverel.libSomCompleto.R.raw.crononow_status;
	public static final int crononow_tempo = br.com.talverel.libSomCompleto.R.raw.crononow_tempo;

	
	// =========================================================================================
	// SONs de BEEPS
	public static final int v_beep_evo_simples_100_mais = br.com.talverel.libSomCompleto.R.raw.ba_evo_simples_100_mais_r2;
	/**
	 * Both beep fields read resources whose names end in _r2, so their field names and resource
	 * names differ, unlike the alarm beeps that follow.
	 */
	public static final int v_beep_evo_triplo_100_mais = br.com.talverel.libSomCompleto.R.raw.ba_evo_triplo_100_mais_r2;

	// SONs de BEEPS para ALARMES
	public static final int v_beep_agudo = br.com.talverel.libSomCompleto.R.raw.ba_beep_agudo;
	/**
	 * Alarm beeps. Each reads its own ba_ resource, so each of these three values is distinct.
	 */
	public static final int v_beep_meme = br.com.talverel.libSomCompleto.R.raw.ba_beep_meme;
	public static final int v_beep_piri = br.com.talverel.libSomCompleto.R.raw.ba_piri;

	// ALARMES
	public static final int alarme_policia_int = br.com.talverel.libSomCompleto.R.raw.ba_single_police;

	/**
	 * Listed with the alarms but referencing a v_ resource with the _tum suffix, the same naming
	 * the voice phrases use above.
	 */
	public static final int ALARME_PERDA_SINAL_GPS = br.com.talverel.libSomCompleto.R.raw.v_perda_de_sinal_gps_tum;
	public static final int ALARME_POLICIA_TOM_TOM = br.com.talverel.libSomCompleto.R.raw.ba_policia_tom_tom;
	/**
	 * Reads the same ba_policia_tom_tom entry as ALARME_POLICIA_TOM_TOM, so the two constants hold
	 * equal values and a comparison between them cannot tell which name a caller chose.
	 */
	public static final int ALARME_BATERIA_BLUE = br.com.talverel.libSomCompleto.R.raw.ba_policia_tom_tom;

	/**
	 * beep reads ba_beep. This is a different entry from ba_beep_agudo used by v_beep_agudo, so
	 * the two values are not equal.
	 */
	public static final int beep = br.com.talverel.libSomCompleto.R.raw.ba_beep;

	/**
	 * The alarmea through alarmef fields each map to a separate ba_ entry. alarmeb appears twice,
	 * for two different resources.
	 */
	public static final int alarmea_um_grosso_dois_fino = br.com.talverel.libSomCompleto.R.raw.ba_um_grosso_dois_fino;
	public static final int alarmeb_um_fino_fast = br.com.talverel.libSomCompleto.R.raw.ba_um_fino_fast;
	public static final int alarmeb_tres_fino_fast = br.com.talverel.libSomCompleto.R.raw.ba_tres_fino_fast;
	public static final int alarmec_dois_medio_fast = br.com.talverel.libSomCompleto.R.raw.ba_dois_medio_fast;
	public static final int alarmed_dois_grosso_low = br.com.talverel.libSomCompleto.R.raw.ba_dois_grosso_low;
	public static final int alarmee_dois_fino_fast = br.com.talverel.libSomCompleto.R.raw.ba_dois_fino_fast;
	public static final int alarmef_um_grosso = br.com.talverel.libSomCompleto.R.raw.ba_um_grosso;

	/**
	 * Each of these miscellaneous sounds has its own ba_ resource; none shares a value with
	 * another field.
	 */
	public static final int piupiu = br.com.talverel.libSomCompleto.R.raw.ba_piupiu;
	public static final int sininhos_bingo = br.com.talverel.libSomCompleto.R.raw.ba_sininhos;
	public static final int alarm_wel_wel = br.com.talverel.libSomCompleto.R.raw.ba_wel_wel;
	public static final int explosion = br.com.talverel.libSomCompleto.R.raw.ba_explosion;
	/**
	 * Last of the ba_ sounds; its resource name is the field name with the ba_ prefix added.
	 */
	public static final int cancelar_a = br.com.talverel.libSomCompleto.R.raw.ba_cancelar_a;	
	
	// =========================================================================================
	// Alertas do Navegador
	public static final int voz_andou = br.com.talverel.libSomCompleto.R.raw.voz_andou;
	/**
	 * In the navigation alert block, unlike the earlier blocks, each field name equals its R.raw
	 * entry name exactly. That makes renames in the library simple to match here.
	 */
	public static final int voz_gps_andouafasta = br.com.talverel.libSomCompleto.R.raw.voz_gps_andouafasta;
	public static final int voz_gps_andouvel = br.com.talverel.libSomCompleto.R.raw.voz_gps_andouvel;
	public static final int voz_epe = br.com.talverel.libSomCompleto.R.raw.voz_epe;
	public static final int voz_perto = br.com.talverel.libSomCompleto.R.raw.voz_perto;
	public static final int voz_stop = br.com.talverel.libSomCompleto.R.raw.voz_stop;
	public static final int voz_gps_nogps = br.com.talverel.libSomCompleto.R.raw.voz_gps_nogps;
	public static final int voz_gps_pto_parada = br.com.talverel.libSomCompleto.R.raw.voz_gps_pto_parada;
	/**
	 * Last constant; with no methods after it, callers add nothing beyond reading these fields.
	 */
	public static final int voz_gps_igual = br.com.talverel.libSomCompleto.R.raw.voz_gps_igual;
	
}
