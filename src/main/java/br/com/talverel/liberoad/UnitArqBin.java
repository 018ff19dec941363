/*
 * Loads road-book and section files into static in-memory lists and header fields, and serves them
 * through static getters. Init must run first, because it allocates the reusable scratch buffers,
 * both lists and the file data record, and it picks the library version and minimum layout from
 * the program type. The binary readers parse a little-endian header and compare its MD5 with a
 * stored hash. They then move forward to block offsets and read layout rectangles, reference
 * records and XOR-masked section records, and each section is finally rewritten by
 * getRegTrcProtegido. Reference bitmaps are read later, on demand, from the file handle the
 * road-book reader leaves open.
 */
package br.com.talverel.liberoad;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import br.com.talverel.libAux.TRegRetLerArqTxt;
import br.com.talverel.libTopo.TotReadArqTopo;
import br.com.talverel.libTotTxtPmm.TotReadTotTxt;
import br.com.talverel.packUtilsTotem.BitByteUtil;
import br.com.talverel.packUtilsTotem.UtilHexDump;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * All state is static, so only one file is held at a time, and each loader overwrites the lists
 * and header fields left by the previous one.
 */
public class UnitArqBin {
	private static final int CTE_LAYOUT_NAVTOTEM_MINIMO_SUPORTADO_INCLUSIVEx = 1;
	/**
	 * Minimum layout version accepted when Init selects CTE_ROADBOOK; files whose layout field is
	 * below 10 are rejected with CTE_ERROR_VERSAO_LAYOUT.
	 */
	private static final int CTE_LAYOUT_ROADBOOK_MINIMO_SUPORTADO_INCLUSIVEx = 10;
	/**
	 * Count reported by getListaRegRefSize when the APK or library is older than the file demands;
	 * it is also the highest bitmap index LeBitmapFromHD still serves in that state.
	 */
	private static final int CTE_QTDE_MOSTRA_SE_PANE                          = 10;
	/**
	 * Set by Init; both binary readers compare the layout version read from each file against it.
	 */
	private static int iCTE_LAYOUT_MINIMO_SUPORTADO_INCLUSIVE;
	/**
	 * Chosen by Init from the program type; LibPodre compares it with the minimum library version
	 * stored in the file.
	 */
	private static int iCTE_LIB_VERSAO;

	/**
	 * Library version values Init picks for the two program types it handles.
	 */
	private static final int CTE_ROADBOOK_LIBEROAD_VERSAOx                    = 27;
	private static final int CTE_NAVTOTEM_LIBEROAD_VERSAOx                    = 21;


	/**
	 * RLE control byte top-two-bit values: 128 (bits 10) means a run of 0xFF, 64 (bits 01) a run
	 * of zeros, and 192 (bits 11) means that many literal bytes follow in the input.
	 */
	private static final int MASC_TIPO_FF = 128;
	private static final int MASC_TIPO_00 = 64;
	@SuppressWarnings("unused")
	private static final int MASC_TIPO_SORTIDO = MASC_TIPO_FF + MASC_TIPO_00;

	/**
	 * One reference record per bitmap, filled from block 2 of a road-book file; the loaders clear
	 * it at start.
	 */
	private static ArrayList<TRegRef>         listaRegRef;
	/**
	 * Section records; after a load completes, each entry has been replaced by the derived copy
	 * from getRegTrcProtegido.
	 */
	private static ArrayList<UnitRegTrc>      listaRegTrc;
	/**
	 * Set true when a PMM read starts and cleared only after its data MD5 matches, so
	 * getListaRegTrc returns null both while that read runs and after any PMM failure.
	 */
	private static boolean                    bLibError_NavTotemOcupado_LerPmm;

	private static int                        iIDUsuarioCriador;
	private static String                     StrTituloRoadBook;
	private static String                     StrNomeUsuarioCriador;
	private static int                        iVersaoTotemPlanilha;
	private static short                      iVersaoLayoutArquivo;
	private static short                      iVersaoLibMinimaLidoArquivo;

	/**
	 * Scratch buffers of fixed sizes, allocated once in Init and reused by every read, so each
	 * value must be decoded before the next read into the same buffer overwrites it.
	 */
	private static byte[] vetArrayQuatroBytes;
	private static byte[] vetArrayQuarentaBytes;
	private static byte[] vetArrayOitoBytes;
	private static byte[] vetArrayDezesseisBytes;

	private static EnumTipoProg opTipoProg;
	/**
	 * Screen rectangles read from block 3 of a road-book file; each road-book load replaces the
	 * whole object.
	 */
	private static UnitRegDefLayout RegDefLayout;
	/**
	 * Per-file metadata: tag, model, full file name, creation date, password and visible reference
	 * count.
	 */
	private static UnitRegDadosArquivo RegDadosArquivo;
	/**
	 * Returned by getRegTrc for an out-of-range index; Init gives it type 2, the same type the
	 * dummy loaders give their closing section.
	 */
	private static UnitRegTrc RegTrcDummy;

	/**
	 * Read from each binary header and compared with iVersaoAPKInformadoPeloMain by APKPodre.
	 */
	private static short iVersaoAPKMinimaLidoArquivo;
	private static int iVersaoAPKInformadoPeloMain;
	/**
	 * Opened by LerArquivo_RoadBookParaRAM and left open after it returns, so LeBitmapFromHD can
	 * seek into bitmap data; the PMM reader uses its own local handle and does not touch this one.
	 */
	private static RandomAccessFile rnd;
	private static byte[] vetArrayDoisBytes;
	/**
	 * Parameters for getRegTrcProtegido; each loader starts with a fresh instance, and only the
	 * PMM reader fills its fields from the file.
	 */
	private static UnitRegAlgoritimo RegAlgoritimo;

	/**
	 * Returns the stored 16-byte array itself, not a copy, so a caller that changes it changes the
	 * stored value.
	 */
	public static byte[] getVetArrayMD5GeralLido() {
		return vetArrayMD5GeralLido;
	}

	private static byte[] vetArrayHumBytes;
	/**
	 * Allocated anew on each road-book load, so an array obtained from an earlier load keeps the
	 * older hash.
	 */
	private static byte[] vetArrayMD5GeralLido;

	public static short getiVersaoLayoutArquivo() {
		return iVersaoLayoutArquivo;
	}

	private static byte[] vetArraySeisBytes;
 
/**
 * Zero when the list has not been created yet, meaning Init has not run.
 */
public static int getListaRegTrcSize() {
	if (listaRegTrc == null) return 0;
	return listaRegTrc.size();
}


	/**
	 * Any index outside 0..size-1, such as index == size, yields the shared RegTrcDummy instead of
	 * throwing, so every caller sees the same dummy instance.
	 */
	public static UnitRegTrc getRegTrc(int indice) {
		if (listaRegTrc == null) return RegTrcDummy;
		if (indice < 0) return RegTrcDummy;							
		if (indice > listaRegTrc.size()-1) return RegTrcDummy;		
		return (listaRegTrc.get(indice));
	}

/**
 * Builds a new record copying six fields, never altering the stored one. For PMM and TXT files
 * using algorithm 1 it shifts Tmp and HP by iSegFodeTnt * 100. For type 1 it then recomputes
 * velocity from distance and time. Example with ini=2, fim=5 and seconds 3 (delta 300): index 2
 * gets Tmp-300, indexes 3 and 4 get HP-300, and index 5 gets HP-300 and Tmp+300.
 */
private static UnitRegTrc getRegTrcProtegido(int indice, UnitRegAlgoritimo regAlgoritimo) {
	UnitRegTrc regTrc;
	
	regTrc = getRegTrc(indice);
	if (regTrc == null) return regTrc;
	
	if (regAlgoritimo== null) return null;
	
	UnitRegTrc regProtegido = new UnitRegTrc(); 
	regProtegido.setHP(regTrc.getHP());
	regProtegido.setKf(regTrc.getKf());
	regProtegido.setKi(regTrc.getKi());
	regProtegido.setTipo(regTrc.getTipo());
	regProtegido.setTmp(regTrc.getTmp());
	regProtegido.setVel_Vez10(regTrc.getVel_Vez10());

	
	// The shift depends on the model already stored in RegDadosArquivo, so the model must be set
	// before Descriptografa_ListaTrechos_E_CalcRam runs; road-book files go straight to the
	// velocity step.
	if (
		 (RegDadosArquivo.getOpModeloArquivoAberto().equals(EnumModeloArquivo.CTE_ARQUIVO_DE_TRECHOS_EXTENSAO_PMM) )            
												||                                                                                                                           
		 (RegDadosArquivo.getOpModeloArquivoAberto().equals(EnumModeloArquivo.CTE_ARQUIVO_DE_TRECHOS_EXTENSAO_TXT_TOTx) )         
	) {
		
		if (regAlgoritimo.getByAlgoritimo() == 1) {
			// Delta is the header seconds byte times 100; for example, 3 gives 300 units
			// subtracted or added below.
			int iDeltaTnt = regAlgoritimo.getiSegFodeTnt() * 100;
			int iIniFodeTnt, iFimFodeTnt;
			iIniFodeTnt = regAlgoritimo.getiIndTrc_Ini_FodeTNT();
			iFimFodeTnt = regAlgoritimo.getiIndTrc_Fim_FodeTNT();
			
			if (indice == iIniFodeTnt) {
				regProtegido.setTmp( regProtegido.getTmp() - iDeltaTnt);
			} 
			if (indice == iFimFodeTnt ) {
				regProtegido.setTmp( regProtegido.getTmp() + iDeltaTnt);
			}
			// HP drops for indexes strictly after ini and up to fim inclusive, so the ini record
			// itself keeps its HP.
			if (indice > iIniFodeTnt) {
				if (indice <= iFimFodeTnt)
					{
					regProtegido.setHP( regProtegido.getHP() - iDeltaTnt);
				}				
			}
		}; 
	}; 
	
	
	// Type 1 velocity is (Kf - Ki) * 3600 / Tmp. For Ki=0, Kf=5000 and Tmp=3600 that gives 5000,
	// stored as a double in dVel_DL_Vez10 and truncated to an int in Vel_Vez10. When Tmp is zero
	// or negative, the velocity read from the file is kept and no division happens.
	if (regProtegido.getTipo() == 1) {			
		int iDelta = regProtegido.getKf() - regProtegido.getKi();
		if (regProtegido.getTmp() > 0 ) {
			// Widening to double before multiplying by 3600 keeps large distances from overflowing
			// int; a delta above about 596000 would wrap in int arithmetic.
			double d = iDelta; 
			d = d * 3600 ;
			d = d / (regProtegido.getTmp());			
			regProtegido.setdVel_DL_Vez10(d);

			regProtegido.setVel_Vez10((int) d);			
		}; 
	};
	
	return regProtegido;
}

	/**
	 * Static fields start at zero, so before any file is read the minimum is 0 and this stays
	 * false for a positive library version.
	 */
	private static boolean LibPodre() {
		return (iCTE_LIB_VERSAO < iVersaoLibMinimaLidoArquivo);
	}

	/**
	 * Compares the APK version given to Init with the minimum read from the last binary header.
	 */
	private static boolean APKPodre() {
		return (iVersaoAPKInformadoPeloMain < iVersaoAPKMinimaLidoArquivo);
	}

/**
 * In the version-failure state this reports the fixed count of 10, whatever the list holds;
 * otherwise it reports the real size, or 0 when no list exists.
 */
public static int getListaRegRefSize() {

	if (APKPodre() || LibPodre()) { 
		return CTE_QTDE_MOSTRA_SE_PANE;                                                       
	};
	
	if (listaRegRef == null) return 0;
	return listaRegRef.size();
}

/**
 * Returns the live list, not a copy, or null when a version check fails or the last PMM read has
 * not completed successfully.
 */
public static ArrayList<UnitRegTrc> getListaRegTrc() {
	
	if (APKPodre() || LibPodre()) { 
		return null;                                                       
	};

	// leitura de PMM falhou ou nao terminou
	if (bLibError_NavTotemOcupado_LerPmm ) return null;

	return listaRegTrc;
}

/**
 * Unlike getListaRegRefSize, this applies no version check and returns the list as stored.
 */
public static ArrayList<TRegRef> getListaRefs() {
	return listaRegRef;
}

/**
 * Replaces each entry in place with its derived copy. It reads from the list it rewrites, so
 * running it twice on one load would apply the time shift and velocity step twice.
 */
private static void Descriptografa_ListaTrechos_E_CalcRam() {
if (listaRegTrc == null) return;
for (int i=0;i<listaRegTrc.size();i++) {
    listaRegTrc.set(i, getRegTrcProtegido(i, RegAlgoritimo));		
	}
	
}

public static UnitRegDefLayout getRegDefLayout() {
	return RegDefLayout;
}

public static int getLibVersion() {
	return iCTE_LIB_VERSAO;
}

public static String getTituloRoadBook() {
	return StrTituloRoadBook;
}

public static String getNomeUsuarioCriador() {
	return StrNomeUsuarioCriador;
}

public static int getVersaoTotemPlanilha() {
	return iVersaoTotemPlanilha;
}

public static int getIDUsuarioCriador() {
	return iIDUsuarioCriador;
}

public static UnitRegDadosArquivo getRegDadosArquivo() {
	return RegDadosArquivo;
}

public static int getVersaoMinimaApkInclusive() {
	return iVersaoAPKMinimaLidoArquivo;
}

public static int getVersaoMinimaLibInclusive() {
	return iVersaoLibMinimaLidoArquivo;
}

	/**
	 * Must run before any loader or getter that uses the lists or RegDadosArquivo, because those
	 * are created here; calling it again discards all loaded data. For a program type other than
	 * the two checked, the library version and minimum layout keep their previous values, which
	 * are zero on the first call.
	 */
	public static void Init(int iVersaoAPK, EnumTipoProg opTipo ) {
		vetArrayQuatroBytes = new byte[4];               
		vetArrayQuarentaBytes = new byte[40];            
		vetArrayOitoBytes = new byte[8];                 
		vetArrayDezesseisBytes = new byte[16];           

		vetArrayDoisBytes = new byte[2];
		vetArrayHumBytes = new byte[1];
		vetArraySeisBytes = new byte[6]; 

		RegTrcDummy = new UnitRegTrc();
		// Type 2 marks the dummy, which matches the closing sections built by the dummy loaders.
		RegTrcDummy.setTipo((byte) 2);		

		listaRegRef = new ArrayList<TRegRef>();
		listaRegTrc = new ArrayList<UnitRegTrc>();
		RegDadosArquivo = new UnitRegDadosArquivo();

		iVersaoAPKInformadoPeloMain = iVersaoAPK;
		opTipoProg = opTipo;

		if (opTipoProg == EnumTipoProg.CTE_ROADBOOK ) {
			iCTE_LIB_VERSAO = CTE_ROADBOOK_LIBEROAD_VERSAOx;
			iCTE_LAYOUT_MINIMO_SUPORTADO_INCLUSIVE = CTE_LAYOUT_ROADBOOK_MINIMO_SUPORTADO_INCLUSIVEx;
		};
		
		if (opTipoProg == EnumTipoProg.CTE_NAVTOTEM ) {
			iCTE_LIB_VERSAO = CTE_NAVTOTEM_LIBEROAD_VERSAOx;
			// NAVTOTEM accepts every layout from 1 upward.
			iCTE_LAYOUT_MINIMO_SUPORTADO_INCLUSIVE = 1;			
		};
		
	}

	// RLE: 2 bits de tipo (FF, 00 ou bytes sortidos) e 6 bits de quantidade
	private static void DescompactarStream(byte[] vetBytesComprimidos, byte[] vetBytesDescomprimidos) {
		// iAbsIdxC walks the compressed input and iAbsIdxD the output buffer, and each control
		// byte advances both.
		int iAbsIdxC;  
		int iAbsIdxD;  

		int iMascaraTipo;    
		int iQtdePontos;     
		int iQtdeBytesLidos;

		// The output is zeroed first, so any tail that no run reaches stays zero instead of
		// holding data from earlier.
		for (int i = 0; i < vetBytesDescomprimidos.length; i++) {vetBytesDescomprimidos[i] = 0;}; 

		iAbsIdxC = 0;
		iAbsIdxD = 0;
		iQtdeBytesLidos = 0;
		// iQtdeBytesLidos always equals iAbsIdxC here, so the loop ends when the whole input has
		// been consumed, whatever the output position. A control byte whose top two bits are both
		// zero matches no branch, so it is consumed and its count ignored.
		while (iQtdeBytesLidos < vetBytesComprimidos.length) {
			// Example: 0x85 is 133, which gives type 128 and count 5, producing five 0xFF bytes;
			// 0x43 gives type 64 and count 3, producing three zeros. A count can be at most 63.
			iMascaraTipo = vetBytesComprimidos[iAbsIdxC++] & 0xFF;
			iQtdeBytesLidos++;
			iQtdePontos = iMascaraTipo & 0x3F;
			iMascaraTipo = iMascaraTipo & 0xC0;

			if (iMascaraTipo == MASC_TIPO_FF) {
				// Runs stop at the output end, so an oversized run is clipped rather than
				// overflowing the buffer.
				for (int i = 0; (i < iQtdePontos) && (iAbsIdxD < vetBytesDescomprimidos.length); i++) {
					vetBytesDescomprimidos[iAbsIdxD] = (byte) 0xFF;
					iAbsIdxD++;
				};

				continue;
			}; 

			if (iMascaraTipo == MASC_TIPO_00) {
				for (int i = 0; (i < iQtdePontos) && (iAbsIdxD < vetBytesDescomprimidos.length); i++) {
					vetBytesDescomprimidos[iAbsIdxD] = (byte) 0;
					iAbsIdxD++;
				};
				continue;
			};

			if (iMascaraTipo == (MASC_TIPO_FF + MASC_TIPO_00)) {
				// Literal bytes are still consumed from the input once the output is full, which
				// keeps the input position aligned with the next control byte; a truncated input
				// ends the copy early.
				for (int i = 0; (i < iQtdePontos) && (iAbsIdxC < vetBytesComprimidos.length); i++) {
					byte b = vetBytesComprimidos[iAbsIdxC++];
					iQtdeBytesLidos++;
					if (iAbsIdxD < vetBytesDescomprimidos.length) {
						vetBytesDescomprimidos[iAbsIdxD] = b;
					};
					iAbsIdxD++;
				};
				continue;
			};

		};
	}

	/**
	 * Reads iTamanhoBinario bytes from the current position of rnd, so the caller must have seeked
	 * past the per-bitmap header first. An IOException prints a stack trace and yields null.
	 * RandomAccessFile.read may fill fewer bytes than requested, and any unfilled bytes stay zero.
	 */
	private static Bitmap LeXisBytesDoStreamParaBitmapx(int IDx, byte bComprimido, int iTamanhoBinario,
			byte ucCripto, int iTamanhoBinarioDescomprimido, RandomAccessFile rnd) {

		byte[] vetBytes;
		vetBytes = new byte[iTamanhoBinario];

		boolean bRet = false;
		try {
			rnd.read(vetBytes);
			bRet = true;
		} catch (IOException e) {

			e.printStackTrace();
		}

		if (bRet) {
			return LeXisBytesDoArrayParaBitmapx(IDx, bComprimido, iTamanhoBinario, ucCripto,
				iTamanhoBinarioDescomprimido,
				vetBytes);
		} else {
			return null;
		}
	}

	/**
	 * Unmasks every byte with the one-byte key, restores the two-byte signature, then either
	 * decodes directly or first expands the RLE data to iTamanhoBinarioDescomprimido bytes.
	 */
	private static Bitmap LeXisBytesDoArrayParaBitmapx(int IDx, byte bComprimido, int iTamanhoBinario,
			byte ucCripto, int iTamanhoBinarioDescomprimido,
			byte[] vetBytes) {

		int iTamanhoOriginal;
		iTamanhoOriginal = vetBytes.length;

		// Single-byte XOR over the whole payload; for example, stored 0x0F with key 0xF0 gives
		// 0xFF. A key of zero leaves the bytes unchanged.
		for (int i = 0; i < iTamanhoBinario; i++) {
			vetBytes[i] = (byte) (vetBytes[i] ^ ucCripto);
		};

		// restaura a assinatura "BM" do bitmap
		if (bComprimido == 0) {
			// This runs after the XOR, so whatever the first two stored bytes were, the decoder
			// always sees the fixed signature.
			if (vetBytes.length > 1) {
				vetBytes[0] = 0x42;
				vetBytes[1] = 0x4D;
			};

			ByteArrayInputStream arrayInputStream;
			Bitmap bitmap;

			arrayInputStream = new ByteArrayInputStream(vetBytes);
			// The uncompressed path decodes with default options; BitmapFactory returns null when
			// the bytes do not form a decodable image.
			bitmap = BitmapFactory.decodeStream(arrayInputStream);

			return bitmap;
		};

		byte[] vetBytesDescomprimidos;

		// The size comes from the two-byte header field; DescompactarStream clips all output to
		// this length.
		vetBytesDescomprimidos = new byte[iTamanhoBinarioDescomprimido];
		DescompactarStream(vetBytes, vetBytesDescomprimidos);

		// The signature is written into the expanded data, since the compressed stream holds
		// control bytes at those positions.
		if (vetBytesDescomprimidos.length > 1) {
			vetBytesDescomprimidos[0] = 0x42;
			vetBytesDescomprimidos[1] = 0x4D;
		};

		ByteArrayInputStream arrayInputStream;		
		arrayInputStream = new ByteArrayInputStream(vetBytesDescomprimidos);

		// Decodes at full size (sample size 1) into 32-bit ARGB.
		BitmapFactory.Options opts;
		opts = new BitmapFactory.Options();
		opts.inSampleSize = 1;
		opts.inPurgeable = true;
		opts.inDither = true;
		opts.inJustDecodeBounds = false;
		opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
		Bitmap b;

		b = BitmapFactory.decodeStream(arrayInputStream, null, opts);

		return b;
	}

	/**
	 * An out-of-range index yields a new record flagged invalid. A valid index yields the stored
	 * record itself with its flag set to true, so the flag change is seen by every holder of that
	 * record.
	 */
	public static TRegRef LeRefDados(int ID_URL) {
		TRegRef r;

		if ((ID_URL >= listaRegRef.size()) || (ID_URL < 0)) {
			r = new TRegRef();
			r.setbDadoValido(false);
		} else {
			r = listaRegRef.get(ID_URL);
			r.setbDadoValido(true);
		};

		return r;
	}

	/**
	 * Synchronized because all callers share the seek position of rnd and the scratch buffers.
	 * Each bitmap starts at its reference offset with 1 byte compressed flag, 1 byte XOR key, 2
	 * bytes expanded size and 2 skipped bytes, followed by the payload.
	 */
	public static synchronized Bitmap LeBitmapFromHD(int valueIDx) throws Exception {



		if (APKPodre() || LibPodre()) { 
			// In the version-failure state, indexes 0 to 10 are still served and 11 or more return
			// null.
			if (valueIDx > CTE_QTDE_MOSTRA_SE_PANE) {											
				return null;                                                       

			};
		};

		byte ucComprimido;                                                                                       
		byte ucCripto;

		int iTamanhoBinario;

		long lOffSetBinario;
		int iTamanhoBinarioDescomprimido;

		Bitmap bitmap;

		TRegRef r;

		lOffSetBinario = 0;		                                                                                 

		bitmap = null;		
		// Null until LerArquivo_RoadBookParaRAM has opened a file; loading a PMM or text file does
		// not open one here.
		if (rnd == null)
		{
			return null;
		};

		if ((valueIDx < 0) || (valueIDx > listaRegRef.size() - 1)) {                                             
			return bitmap;
		};

		r = listaRegRef.get(valueIDx);

		// Offset and size come from the reference record read in block 2 of the road-book file.
		lOffSetBinario = r.getlTulipaA_OffSetx();
		iTamanhoBinario = r.getiTulipaA_Sizex();                                                                 

		iTamanhoBinarioDescomprimido = 0;                                                                        
		// A zero or negative payload size yields null before any seek or read.
		if (iTamanhoBinario <= 0) {return null;};                                                                

		rnd.seek(lOffSetBinario);

		rnd.read(vetArrayHumBytes);                                                                              
		ucComprimido = vetArrayHumBytes[0];

		rnd.read(vetArrayHumBytes);                                                                              
		ucCripto = vetArrayHumBytes[0];

		rnd.read(vetArrayDoisBytes);                                                                             
		// The second stored byte goes ahead of the first, after two zero bytes, when the four
		// bytes are passed to the helper that builds the int.
		iTamanhoBinarioDescomprimido =
				BitByteUtil.Quatro_Bytes_To_Int_MSB_LSB(
					(byte) (0),
					(byte) (0),
					vetArrayDoisBytes[1],
					vetArrayDoisBytes[0]);

		// These two bytes are read only to move past them to the payload.
		rnd.read(vetArrayDoisBytes);                                                                             

		bitmap = LeXisBytesDoStreamParaBitmapx(valueIDx,
							ucComprimido, iTamanhoBinario,
							ucCripto, iTamanhoBinarioDescomprimido, rnd);

		return bitmap;
	}

/**
 * Fills the lists through TotReadArqTopo and, on success, marks the model and gives all four
 * screen regions a zero-size rectangle. The title is set to a fixed text before reading. On
 * failure the model stays undefined. Unlike the binary readers, it does not run
 * Descriptografa_ListaTrechos_E_CalcRam.
 */
public static TRegRetLerArqTxt LerArquivo_RoadBookTopoParaRAM (File f) {

		RegDadosArquivo.setStrTagTotem("");
		StrTituloRoadBook = "Arquivo NBP";      
		RegDadosArquivo.setOpModeloArquivoAberto(EnumModeloArquivo.CTE_ARQUIVO_MODELO_INDEFINIDO);
		RegAlgoritimo = new UnitRegAlgoritimo();                                    

		TRegRetLerArqTxt regRet;                            
		regRet = TotReadArqTopo.LerArquivoTPLLocal(f, listaRegTrc, listaRegRef);
		if (regRet.isbLeituraOk() ) {
	
			RegDadosArquivo.setOpModeloArquivoAberto(EnumModeloArquivo.CTE_ARQUIVO_DE_ROAD_BOOK_EXTENSAO_NBP_SULx);
			RegDadosArquivo.setStrTagTotem("ARQ_SAFENA");
			
			RegDadosArquivo.setbSenhaOcultaRefAtivado(false);    		
	
			RegDadosArquivo.setStrFileNameCompleto(f.getPath());    		
			RegDefLayout = new UnitRegDefLayout();                              
			
			Rect r;		
			
			r = new Rect(0, 0, 0, 0);
			RegDefLayout.setrectBordaOdom(r);
	
			RegDefLayout.setRectEstouAqui(r);
	
			RegDefLayout.setRectProgress(r);
	
			RegDefLayout.setRectTulipa(r);
		};
		
		return (regRet);
	}

	/**
	 * Reads a binary road-book in this order: a 128-byte header, its MD5, then blocks 3, 1, 2 and
	 * 4 at the offsets stored in the header. It then optionally rehashes everything after the
	 * header MD5, and finally derives the section records. Any check that fails returns its error
	 * code at once, leaving the data read so far in place.
	 */
	public static EnumLibError LerArquivo_RoadBookParaRAM(String strFileName) throws Exception {

		byte[] vetArrayHashMD5Arquivo;

		int iOffsetBloco1;                                                                                       
        int iOffsetBloco2;                                                                                       
		int iOffsetBloco3;                                                                                       
		int iOffsetBloco4;                                                                                       

		short iQtdeRef;
		short iQtdeTrecho;
		short iQtdeBytesMD5Pules;                                                                                
		byte bCri;
		byte bPu1;
		byte bCri1;
		byte bPu2;

		String strS;

		int iPosInicioMD5;                                                                                       
		int iPos2;
		
		// The old handle is dropped before opening, so LeBitmapFromHD sees no file if opening
		// fails.
		rnd = null;

		RegAlgoritimo = new UnitRegAlgoritimo();			
		RegDadosArquivo.setStrTagTotem("");
		RegDadosArquivo.setOpModeloArquivoAberto(EnumModeloArquivo.CTE_ARQUIVO_MODELO_INDEFINIDO);

		try {
			// loadRandomAccessFile returns null for a missing file, which maps to
			// CTE_ERROR_FILE_NOT_EXISTES; an exception while opening maps to CTE_EXCECAO_RANDOM.
			rnd = loadRandomAccessFile(strFileName);
		} catch (Exception e) {
			return EnumLibError.CTE_EXCECAO_RANDOM;
		};

		if (rnd == null) {
			return EnumLibError.CTE_ERROR_FILE_NOT_EXISTES;
		};

		int iQtdeLidaAtual;
		ByteArrayOutputStream streamArray; 
		// Each header byte up to the header hash is also appended here, so the MD5 of exactly
		// those bytes can be compared with the 16 bytes that follow.
		streamArray = new ByteArrayOutputStream();                                                               

		RegDefLayout = new UnitRegDefLayout();                                                                   
		// The lists are cleared only after the file is open, so a missing file leaves the earlier
		// data loaded.
		listaRegRef.clear();                                                                                     
		listaRegTrc.clear();                                                                                     

		// Header map, in bytes: tag 8, title 40, layout 2, offset1 4, offset2 4, ref count 2, skip
		// 2, cri1 1, pules 1, overall MD5 16, minimum APK 2, minimum lib 2, planilha 2, user ID 2,
		// skip 8, user name 16, offset3 4, offset4 4, section count 2, cri 1, pu2 1, skip 4. That
		// totals 128 bytes.
		rnd.read(vetArrayOitoBytes);                                                                             
		streamArray.write(vetArrayOitoBytes);
		// The tag is built with the platform default charset and compared ignoring case, so any
		// letter case of the expected tag passes.
		strS = new String(vetArrayOitoBytes);
		RegDadosArquivo.setStrTagTotem(strS);    		
		RegDadosArquivo.setStrFileNameCompleto(strFileName);    		

		if (!strS.equalsIgnoreCase("RBATOTEM")) {                                                                
			return EnumLibError.CTE_ERROR_TAGx;
		};

		RegDadosArquivo.setOpModeloArquivoAberto(EnumModeloArquivo.CTE_ARQUIVO_DE_ROAD_BOOK_EXTENSAO_BINx);

		rnd.read(vetArrayQuarentaBytes);                                                                         
		streamArray.write(vetArrayQuarentaBytes);
		// All 40 bytes become the title, so padding bytes remain as characters.
		StrTituloRoadBook = new String(vetArrayQuarentaBytes);

		rnd.read(vetArrayDoisBytes);                                                                             
		streamArray.write(vetArrayDoisBytes);
		{
			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			// Little-endian: bytes 0x0A then 0x00 give 10.
			iVersaoLayoutArquivo = bb.getShort();
		};

		// The layout is checked before the version checks, so an old layout reports
		// CTE_ERROR_VERSAO_LAYOUT even if the versions would also fail.
		if (iVersaoLayoutArquivo < iCTE_LAYOUT_MINIMO_SUPORTADO_INCLUSIVE) {
			return EnumLibError.CTE_ERROR_VERSAO_LAYOUT;
		};

		rnd.read(vetArrayQuatroBytes);                                                                           
		streamArray.write(vetArrayQuatroBytes);
		{
			ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iOffsetBloco1 = bb.getInt();
		};

		rnd.read(vetArrayQuatroBytes);                                                                           
		streamArray.write(vetArrayQuatroBytes);
		{
			ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iOffsetBloco2 = bb.getInt();
		};

		rnd.read(vetArrayDoisBytes);                                                                             
		streamArray.write(vetArrayDoisBytes);
		{
			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iQtdeRef = bb.getShort();
		};

		// Hashed with the header but not decoded.
		rnd.read(vetArrayDoisBytes);                                                                             
		streamArray.write(vetArrayDoisBytes);

		rnd.read(vetArrayHumBytes); 
		streamArray.write(vetArrayHumBytes);
		bCri1 = vetArrayHumBytes[0];
		rnd.read(vetArrayHumBytes); 
		streamArray.write(vetArrayHumBytes);
		bPu1 = vetArrayHumBytes[0];
		// Count used later to skip 16-byte groups after block 1; it comes from a signed byte, so
		// stored values above 127 become negative.
		iQtdeBytesMD5Pules = bPu1;                                                                               

		// The overall MD5 is checked only for layout 5 and above, after all blocks are read.
		vetArrayMD5GeralLido = new byte[16];
		rnd.read(vetArrayMD5GeralLido);                                                                          
		streamArray.write(vetArrayMD5GeralLido);

		rnd.read(vetArrayDoisBytes);                                                                             
		streamArray.write(vetArrayDoisBytes);
		{
			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iVersaoAPKMinimaLidoArquivo = bb.getShort();
		};

		rnd.read(vetArrayDoisBytes);                                                                             
		streamArray.write(vetArrayDoisBytes);
		{
			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);
			iVersaoLibMinimaLidoArquivo = bb.getShort();
		};

		// The library is checked before the APK, so when both are too old the result is
		// CTE_ERROR_LIB_PODRE. The stored minimums stay set after these returns, so the getters
		// keep reporting the failure state until another file is read.
		if (LibPodre()) {
			return EnumLibError.CTE_ERROR_LIB_PODRE;
		}
		;

		if (APKPodre()) {
			return EnumLibError.CTE_ERROR_APK_PODRE;
		}
		;

		rnd.read(vetArrayDoisBytes);                                                                             
		streamArray.write(vetArrayDoisBytes);
		{
			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iVersaoTotemPlanilha = bb.getShort();
		};

		rnd.read(vetArrayDoisBytes);                                                                             
		streamArray.write(vetArrayDoisBytes);
		{
			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);
			iIDUsuarioCriador = bb.getShort();
		};

		// Eight bytes included in the header hash but not decoded.
		rnd.read(vetArrayOitoBytes);                                                                             
		streamArray.write(vetArrayOitoBytes);

		rnd.read(vetArrayDezesseisBytes);                                                                        
		streamArray.write(vetArrayDezesseisBytes);
		StrNomeUsuarioCriador = new String(vetArrayDezesseisBytes);

		rnd.read(vetArrayQuatroBytes);                                                                           
		streamArray.write(vetArrayQuatroBytes);
		{
			ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iOffsetBloco3 = bb.getInt();
		};

		rnd.read(vetArrayQuatroBytes);                                                                           
		streamArray.write(vetArrayQuatroBytes);
		{
			ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iOffsetBloco4 = bb.getInt();
		};

		rnd.read(vetArrayDoisBytes);                                                                             
		streamArray.write(vetArrayDoisBytes);
		{
			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);
			iQtdeTrecho = bb.getShort();
		};

		rnd.read(vetArrayHumBytes); 
		streamArray.write(vetArrayHumBytes);
		bCri = vetArrayHumBytes[0];
		rnd.read(vetArrayHumBytes); 
		streamArray.write(vetArrayHumBytes);
		bPu2 = vetArrayHumBytes[0];

		rnd.read(vetArrayQuatroBytes);                                                                           
		streamArray.write(vetArrayQuatroBytes);

		// The MD5 covers the 128 header bytes collected above, not including the stored hash read
		// next.
		vetArrayHashMD5Arquivo = UnitSeguranca.ByteArrayMd5(streamArray.toByteArray());

		// The stored header hash is read directly from the file and is not added to the stream.
		rnd.read(vetArrayDezesseisBytes);                                                                        

		strS = new String(vetArrayDezesseisBytes);
		strS = UtilHexDump.byteArrayToHexString(vetArrayDezesseisBytes);

		if (!Arrays.equals(vetArrayDezesseisBytes, vetArrayHashMD5Arquivo)) {
			return EnumLibError.CTE_ERROR_MD5_HEADER;
		}
		;
		
		// o MD5 geral cobre do fim do cabecalho ate o fim do arquivo
		iPosInicioMD5 = (int) (rnd.getFilePointer());                                                            

		iPos2 = (int) rnd.getFilePointer();                                                                      

		iQtdeLidaAtual = (int) rnd.getFilePointer();
		// Moves forward one byte at a time up to block 3; if the offset lies behind the current
		// position, nothing is skipped and reading continues from here.
		while (iQtdeLidaAtual < iOffsetBloco3) {                                                                 
			rnd.read(vetArrayHumBytes);
			iQtdeLidaAtual++;
		};

		short iLeft;
		short iTop;
		short iRight;
		short iBottom;

		iPos2 = (int) rnd.getFilePointer();                                                                      
		{
			rnd.read(vetArrayDoisBytes);                                                                         

			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iLeft = bb.getShort();
		};

		{
			rnd.read(vetArrayDoisBytes);                                                                         

			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iTop = bb.getShort();
		};

		{
			rnd.read(vetArrayDoisBytes);                                                                         

			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iRight = bb.getShort();
		};

		{
			rnd.read(vetArrayDoisBytes);                                                                         

			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iBottom = bb.getShort();
		};

		// Block 3 stores each rectangle as four shorts (left, top, right, bottom), in the order
		// progress, tulipa, estou-aqui, and then the odometer border from layout 4 onward.
		RegDefLayout.setRectProgress(new Rect(iLeft, iTop, iRight, iBottom));

		{
			rnd.read(vetArrayDoisBytes);                                                                         

			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iLeft = bb.getShort();
		};

		{
			rnd.read(vetArrayDoisBytes);                                                                         

			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iTop = bb.getShort();
		};

		{
			rnd.read(vetArrayDoisBytes);                                                                         

			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iRight = bb.getShort();
		};

		{
			rnd.read(vetArrayDoisBytes);                                                                         

			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iBottom = bb.getShort();
		};

		RegDefLayout.setRectTulipa(new Rect(iLeft, iTop, iRight, iBottom));

		{
			rnd.read(vetArrayDoisBytes);                                                                         

			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iLeft = bb.getShort();
		};

		{
			rnd.read(vetArrayDoisBytes);                                                                         

			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iTop = bb.getShort();
		};

		{
			rnd.read(vetArrayDoisBytes);                                                                         

			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iRight = bb.getShort();
		};

		{
			rnd.read(vetArrayDoisBytes);                                                                         

			ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
			bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
			iBottom = bb.getShort();
		};

		RegDefLayout.setRectEstouAqui(new Rect(iLeft, iTop, iRight, iBottom));

		// Files with a layout below 4 get a zero-size odometer rectangle, since the block does not
		// hold one.
		Rect rectBitmapOdom = new Rect(0, 0, 0, 0);
		if (iVersaoLayoutArquivo >= 4) {
			{
				rnd.read(vetArrayDoisBytes);                                                                     

				ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
				bb.order(ByteOrder.LITTLE_ENDIAN);                                                               
				rectBitmapOdom.left = bb.getShort();
			};

			{
				rnd.read(vetArrayDoisBytes);                                                                     

				ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
				bb.order(ByteOrder.LITTLE_ENDIAN);                                                               
				rectBitmapOdom.top = bb.getShort();
			};

			{
				rnd.read(vetArrayDoisBytes);                                                                     

				ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
				bb.order(ByteOrder.LITTLE_ENDIAN);                                                               
				rectBitmapOdom.right = bb.getShort();
			};

			{
				rnd.read(vetArrayDoisBytes);                                                                     

				ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
				bb.order(ByteOrder.LITTLE_ENDIAN);                                                               
				rectBitmapOdom.bottom = bb.getShort();
			};
		}
		;

		RegDefLayout.setrectBordaOdom(rectBitmapOdom);		
		
		int iSenhaTmp = 0;
		short iDataCriacaoCriptoTmp = 0;

		byte bSenha2;
		byte bData1;
		byte bSenha1;
		byte bSenha3;

		// From layout 6, a further 16 bytes follow: skip 4, senha2, data1, senha1, skip 2, senha3,
		// skip 6. For older layouts all six bytes used below are zeroed, including bCri and bPu2
		// from the header.
		if (iVersaoLayoutArquivo >= 6) {
			rnd.read(vetArrayQuatroBytes);                                                                       

			rnd.read(vetArrayHumBytes);                                                                          
			bSenha2 = vetArrayHumBytes[0];                                                                       

			rnd.read(vetArrayHumBytes);                                                                          
			bData1 = vetArrayHumBytes[0];

			rnd.read(vetArrayHumBytes);                                                                          
			bSenha1 = vetArrayHumBytes[0];

			rnd.read(vetArrayDoisBytes);                                                                         

			rnd.read(vetArrayHumBytes);                                                                          
			bSenha3 = vetArrayHumBytes[0];

			rnd.read(vetArraySeisBytes);                                                                         

		} else {                                                                                                 
			bSenha2 = 0;
			bData1 = 0;
			bSenha1 = 0;
			bSenha3 = 0;
			bCri = 0;
			bPu2 = 0;
		};

		// From layout 7, 16 more bytes are stored raw in RegDadosArquivo without decoding.
		if (iVersaoLayoutArquivo >= 7) {
			byte[] vetArrayDataCripto = new byte[16];                                                     
			rnd.read(vetArrayDataCripto);                                                                    

			RegDadosArquivo.setVetArrayDataCriptoDezesseisBytes(vetArrayDataCripto);                         
		};

		// data de criacao e senha vem espalhadas em bytes do arquivo
		try {
		 // The date short is built with pu2 from the header as its low byte and data1 as its high
		 // byte; for example, 0x34 and 0x12 give 0x1234.
		 vetArrayDoisBytes[0] = bPu2;                                                                             
		 vetArrayDoisBytes[1] = bData1;                                                                             
		 ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
		 bb.order(ByteOrder.LITTLE_ENDIAN);                                                                   
		 iDataCriacaoCriptoTmp = bb.getShort();
		 RegDadosArquivo.setiDataCriacaoCripto(iDataCriacaoCriptoTmp);

		 // The password int takes bCri from the header as its low byte, then senha1, senha2 and
		 // senha3 as its high byte, and is XORed with a fixed constant before splitting.
		 vetArrayQuatroBytes[3] = bSenha3;
		 vetArrayQuatroBytes[2] = bSenha2;
		 vetArrayQuatroBytes[1] = bSenha1;
		 vetArrayQuatroBytes[0] = bCri;
		 ByteBuffer bb32 = ByteBuffer.wrap(vetArrayQuatroBytes);
		 bb32.order(ByteOrder.LITTLE_ENDIAN);                                                                   

		 iSenhaTmp = bb32.getInt();                                                                           
		 iSenhaTmp = iSenhaTmp ^ 0x34AB552F;                                                                  

		 
		 int iSenhaSeparada = 0;
		 int iSenha = iSenhaTmp;                                                               

		 // 16 bits altos: qtde de refs visiveis; bit 15: senha oculta; resto: senha
		 int iQtdeRefs = (int)((iSenha >> 16) & 0x0000FFFF);                                                 
		 RegDadosArquivo.setiQtdeRefsVisiveis(iQtdeRefs);                                                    
		 
		 // Worked split: a result of 0x00058123 gives 5 visible references; the low half 0x8123
		 // has bit 15 set, so the hidden flag is true, and clearing that bit leaves password
		 // 0x0123, which is 291.
		 iSenhaSeparada = iSenha & 0x0000FFFF;                                                               
		 boolean bSenhaOculta = (((iSenhaSeparada >> 15) & 0x1) > 0);                                        
		 RegDadosArquivo.setbSenhaOcultaRefAtivado(bSenhaOculta);                                            

		 iSenhaSeparada = iSenhaSeparada & (~(1 << 15));         
		 RegDadosArquivo.setiSenhaFromArq(iSenhaSeparada);
		}
		catch(Exception e)
		{
			// Any exception in this byte arithmetic is reported as CTE_ERROR_SENHA_DATA_CRIACAO.
			return EnumLibError.CTE_ERROR_SENHA_DATA_CRIACAO;
		};                      

		iPos2 = (int) rnd.getFilePointer();

		iQtdeLidaAtual = (int) rnd.getFilePointer();                                                             
		// Moves forward to block 1 from wherever block 3 ended.
		while (iQtdeLidaAtual < iOffsetBloco1) {
			rnd.read(vetArrayHumBytes);                                                                          
			iQtdeLidaAtual++;
		};

		iPos2 = (int) rnd.getFilePointer();

		iQtdeLidaAtual = 0;
		// Reads pules + 1 groups of 16 bytes: pules=2 reads 48 bytes, while a negative pules reads
		// none, because the loop test fails at once.
		while (iQtdeLidaAtual <= (iQtdeBytesMD5Pules - 1) + 1) {
			iQtdeLidaAtual++;
			rnd.read(vetArrayDezesseisBytes);                                                                    
		};

		iPos2 = (int) rnd.getFilePointer();
		
		iQtdeLidaAtual = (int) rnd.getFilePointer(); 

		// Moves forward to block 2, the reference records.
		while (iQtdeLidaAtual < iOffsetBloco2) {
			rnd.read(vetArrayHumBytes);                                                                          
			iQtdeLidaAtual++;
		};

		iPos2 = (int) rnd.getFilePointer();
		
		// Each reference record is 22 bytes: packed 4, bitmap offset 4, bitmap size 2, skip 4,
		// skip 2, skip 1, flags 1, arrow 1, skip 3.
		for (int lIdx = 0; lIdx <= (iQtdeRef - 1); lIdx++) {
			TRegRef r;                                                                                           
			r = new TRegRef();

			rnd.read(vetArrayQuatroBytes);                                                                       
			{
				ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
				bb.order(ByteOrder.LITTLE_ENDIAN);                                                               
				int iTmp;
				iTmp = bb.getInt();
				// The top 12 bits hold the section and the low 20 bits the odometer; for example,
				// 0x00300064 gives section 3 and odometer 100. The shift is arithmetic, so a set
				// top bit makes the section negative.
				r.setlTrc  ( ( iTmp >> 20));
				r.setlOdom ( ( iTmp & 0x000FFFFF));
			};

			rnd.read(vetArrayQuatroBytes);                                                                       
			{
				ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
				bb.order(ByteOrder.LITTLE_ENDIAN);
				// This offset and the size below are what LeBitmapFromHD uses to find this
				// reference's bitmap.
				r.setlTulipaA_OffSetx( bb.getInt() );
			};

			rnd.read(vetArrayDoisBytes);                                                                         
			{
				ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
				bb.order(ByteOrder.LITTLE_ENDIAN);
				r.setiTulipaA_Sizex( bb.getShort() );
			};


			byte tmp;
			
			rnd.read(vetArrayQuatroBytes);

			rnd.read(vetArrayDoisBytes);                                                                         

			rnd.read(vetArrayHumBytes);
			rnd.read(vetArrayHumBytes);

			// The byte is sign-extended before the shift, but masking with 7 keeps only bits 5 to
			// 7. Example flags 0xB4: curecas 5, zeramento (bit 2) true, AFER (bit 3) false, inicio
			// trecho (bit 4) true.
			tmp = (byte) (vetArrayHumBytes[0] >>> 5);
			tmp = (byte) (tmp & 7);
			r.setByCurecas(tmp);

			tmp = vetArrayHumBytes[0];
			tmp = (byte) (tmp & ( 1 << 2));
			boolean bZeramento = (tmp) != 0;                                       
			r.setbZeramento(bZeramento);

			tmp = vetArrayHumBytes[0];
			tmp = (byte) (tmp & ( 1 << 3));
			boolean bAFER = (tmp) != 0;                                      
			r.setbAFER(bAFER);

			tmp = vetArrayHumBytes[0];
			tmp = (byte) (tmp & ( 1 << 4));
			boolean bInicioTrecho = (tmp) != 0;                                       
			r.setbInicioTrecho(bInicioTrecho);

			rnd.read(vetArrayHumBytes);                                                                          
			int iTipoSeta;
			// Only the low three bits select the arrow code, which ranges from 0 to 7.
			iTipoSeta = (vetArrayHumBytes[0] & 0x000000FF);
			iTipoSeta = iTipoSeta & 0x00000007;
			
			r.setOpTipoSeta(EnumTipoSeta.fromiCodSeta(iTipoSeta) );                                      

			rnd.read(vetArrayHumBytes);                                                                          
			rnd.read(vetArrayHumBytes);                                                                          

			rnd.read(vetArrayHumBytes);                                                                          

			// A reference with no bitmap ends the whole load; the references read before it stay
			// in the list and the section list stays empty.
			if ((r.getiTulipaA_Sizex() == 0) || (r.getlTulipaA_OffSetx() == 0)) {                                        
				return EnumLibError.CTE_ERRO_FALTA_REFERENCIA_FALTANDO;
			};
			listaRegRef.add(r);

		};

		iQtdeLidaAtual = (int) rnd.getFilePointer();                                                             
		// Moves forward to block 4, the section records.
		while (iQtdeLidaAtual < iOffsetBloco4) {
			rnd.read(vetArrayHumBytes);                                                                          
			iQtdeLidaAtual++;
		};

		iPos2 = (int) rnd.getFilePointer();

		// Each section record has a key byte, a padding count, that many padding bytes, then type
		// 1, Ki 4, Kf 4, velocity 2, Tmp 4 and HP 4 bytes, each XORed with the key. For example,
		// key 0x05 and a stored type of 0x04 give type 1.
		if (iQtdeTrecho > 0) {
			for (int lIdx = 0; lIdx <= (iQtdeTrecho - 1); lIdx++) {
				UnitRegTrc r;                                                                                    
				r = new UnitRegTrc();

				rnd.read(vetArrayHumBytes);                                                                      
				byte x00 = vetArrayHumBytes[0];                                                                   

				rnd.read(vetArrayHumBytes);                                                                      
				byte xFF = vetArrayHumBytes[0];

				// The padding count is a signed byte, so a stored value above 127 skips no
				// padding.
				for (int a = 0; a < xFF; a++) {
					rnd.read(vetArrayHumBytes);                                                                  
				};                                                                                         

				rnd.read(vetArrayHumBytes);                                                                      

				vetArrayHumBytes[0] = (byte) (vetArrayHumBytes[0] ^ x00);
				r.setTipo(vetArrayHumBytes[0]);

				rnd.read(vetArrayQuatroBytes);                                                                   
				for (int a = 0; a < 4; a++) {
					vetArrayQuatroBytes[a] = (byte) (vetArrayQuatroBytes[a] ^ x00);
				};
				{
					ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
					bb.order(ByteOrder.LITTLE_ENDIAN);                                                           
					r.setKi(bb.getInt());
				};

				rnd.read(vetArrayQuatroBytes);                                                                   
				for (int a = 0; a < 4; a++) {
					vetArrayQuatroBytes[a] = (byte) (vetArrayQuatroBytes[a] ^ x00);
				};
				{
					ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
					bb.order(ByteOrder.LITTLE_ENDIAN);                                                           
					r.setKf(bb.getInt());
				}

				rnd.read(vetArrayDoisBytes);                                                                     
				for (int a = 0; a < 2; a++) {
					vetArrayDoisBytes[a] = (byte) (vetArrayDoisBytes[a] ^ x00);
				};
				{
					ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
					bb.order(ByteOrder.LITTLE_ENDIAN);                                                           
					r.setVel_Vez10( (int) bb.getShort()  );
				}

				rnd.read(vetArrayQuatroBytes);                                                                   
				for (int a = 0; a < 4; a++) {
					vetArrayQuatroBytes[a] = (byte) (vetArrayQuatroBytes[a] ^ x00);
				};
				{
					ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
					bb.order(ByteOrder.LITTLE_ENDIAN);                                                           
					r.setTmp(bb.getInt());
				}

				rnd.read(vetArrayQuatroBytes);                                                                   
				for (int a = 0; a < 4; a++) {
					vetArrayQuatroBytes[a] = (byte) (vetArrayQuatroBytes[a] ^ x00);
				};
				{
					ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
					bb.order(ByteOrder.LITTLE_ENDIAN);                                                           
					r.setHP(bb.getInt());
				}

				listaRegTrc.add(r);

			};
		};

		iPos2 = (int) rnd.getFilePointer();
		
		// From layout 5, everything from the header end (position 144) to the end of the file is
		// rehashed and compared with the overall MD5 from the header. If MD5 is unavailable, buff1
		// is null and the comparison fails, returning CTE_ERROR_MD5_GERAL.
		if (iVersaoLayoutArquivo >= 5) {
			
			String str1;
			byte[] buff1;
			
			try {
				rnd.seek(iPosInicioMD5);

				MessageDigest digest;
				try {

					digest = MessageDigest.getInstance("MD5");

					int n;
					byte[] buffer = new byte[8192];
					// Reads in 8192-byte chunks until read returns -1 at end of file.
					while ((n = rnd.read(buffer)) > 0) {
						digest.update(buffer, 0, n);
					};

					buff1 = digest.digest();                                                          
				} catch (NoSuchAlgorithmException e) {

					e.printStackTrace();
					buff1 = null;
				}
				;
			} catch (IOException e) {

				return EnumLibError.CTE_ERRO_FALHA_RECARGA_ARQ_PARA_CALC_MD5;
			};

			str1 = new String(vetArrayMD5GeralLido);
			str1 = UtilHexDump.byteArrayToHexString(vetArrayMD5GeralLido);

			if (!Arrays.equals(vetArrayMD5GeralLido, buff1)) {
				return EnumLibError.CTE_ERROR_MD5_GERAL;
			}
			;
		};
		
 			// At this point the model is the binary road-book one and RegAlgoritimo holds
 			// defaults, so getRegTrcProtegido applies only the type 1 velocity step.
 			try {
 					Descriptografa_ListaTrechos_E_CalcRam();
 			} catch (Exception e) {
 					return EnumLibError.CTE_ERROR_DESCRIPTO_TRECHOS;
 			};
		
		 return EnumLibError.CTE_ERROR_NONE_OK;
	}

	/**
	 * Walks the reference list reading each entry; nothing is printed or returned.
	 */
	public static void Debug_ListaRef(String strPara) {
		TRegRef r;
		for (int i = 0; i <= (listaRegRef.size() - 1); i++) {                                                    
			r = listaRegRef.get(i);
		};

	}

	@SuppressWarnings("unused")
	public static void Debug_ListaTrecho(String strPara) {
		UnitRegTrc r;
		for (int i = 0; i < listaRegTrc.size(); i++) {                                                           
			r = listaRegTrc.get(i);
		};

	}

	/**
	 * Returns null when the path does not exist; otherwise it opens the file read-only, and
	 * closing it is left to the holder of the handle.
	 */
	public static RandomAccessFile loadRandomAccessFile(String filePath)
			throws Exception {

		File file = new File(filePath);
		RandomAccessFile randomFile = null;
		if (file.exists()) {
			randomFile = new RandomAccessFile(file, "r");
		}
		return randomFile;
	}
	
/**
 * Fills the section list through TotReadTotTxt and, on success, derives the records before setting
 * the TXT model. The model is still undefined during that step, so getRegTrcProtegido skips the
 * time shift for these files. References are cleared only when the read succeeds.
 */
public static TRegRetLerArqTxt LerArquivo_TotTxtPmm(File f) {

	RegDadosArquivo.setStrTagTotem("");
	RegDadosArquivo.setOpModeloArquivoAberto(EnumModeloArquivo.CTE_ARQUIVO_MODELO_INDEFINIDO);
	RegAlgoritimo = new UnitRegAlgoritimo();                                   
	TRegRetLerArqTxt regRetLerArqTxt;
	regRetLerArqTxt = TotReadTotTxt.LerArquivoTotTxtPmmLocal(f, listaRegTrc);
	if (regRetLerArqTxt.isbLeituraOk() ) {
		Descriptografa_ListaTrechos_E_CalcRam();
		RegDadosArquivo.setOpModeloArquivoAberto(EnumModeloArquivo.CTE_ARQUIVO_DE_TRECHOS_EXTENSAO_TXT_TOTx);
		RegDadosArquivo.setStrTagTotem("TOTTXT");
		RegDadosArquivo.setStrFileNameCompleto(f.getPath());
		listaRegRef.clear();
	}; 
		
	return regRetLerArqTxt;
}
	
/**
 * Builds a fixed pair with no file data: reference 0 at odometer 0 and reference 1 at 999999,
 * section 0 of type 1 spanning 0 to 999999 and linked to reference 0, and a closing type 2 section
 * linked to reference 1. The derivation step is not run, so Tmp stays unset.
 */
public static void CriaListaRefLisraTrechoDummy_RefUnicaGigante(String strFileName) {

	RegDadosArquivo.setStrTagTotem("");
	RegDadosArquivo.setOpModeloArquivoAberto(EnumModeloArquivo.CTE_ARQUIVO_DE_TRECHOS_DUMMY_HUM_TRC);
	RegDadosArquivo.setStrFileNameCompleto(strFileName);
	listaRegRef.clear();                                                                                     
	listaRegTrc.clear();                                                                                     
	
	TRegRef ref0;
	ref0 = new TRegRef(); 
	ref0.setiOrder_ID(0);
	ref0.setbDadoValido(true);
	ref0.setbInicioTrecho(true);
	ref0.setbZeramento(true);
	ref0.setlOdom(0);
	ref0.setlTrc(1);
	
	listaRegRef.add(ref0);

	TRegRef ref1;
	ref1 = new TRegRef(); 
	ref1.setiOrder_ID(1);
	ref1.setbDadoValido(true);
	ref1.setbInicioTrecho(true);
	ref1.setbZeramento(false);
	ref1.setlOdom(999999);
	ref1.setlTrc(2);

	listaRegRef.add(ref1);

	
	UnitRegTrc t;
	
	t = new UnitRegTrc(); 
	t.setTipo((byte) 1);
	t.setKi(0);
	t.setKf(999999);
	t.setiIndRef(0);
	listaRegTrc.add(t);

	
	t = new UnitRegTrc(); 
	t.setTipo((byte) 2);
	t.setiIndRef(1);
	listaRegTrc.add(t);
}
	

/**
 * Same two sections as the pair above, but with no references and no links to them.
 */
public static void LerArquivo_Dummy_Trechos_Unicox(String strFileName) {

	RegDadosArquivo.setStrTagTotem("");
	RegDadosArquivo.setOpModeloArquivoAberto(EnumModeloArquivo.CTE_ARQUIVO_DE_TRECHOS_DUMMY_HUM_TRC);
	RegDadosArquivo.setStrFileNameCompleto(strFileName);
	listaRegRef.clear();                                                                                 
	listaRegTrc.clear();                                                                                 
	
	UnitRegTrc t;
	
	t = new UnitRegTrc(); 
	t.setTipo((byte) 1);
	t.setKi(0);
	t.setKf(999999);
	listaRegTrc.add(t);
	
	t = new UnitRegTrc(); 
	t.setTipo((byte) 2);
	listaRegTrc.add(t);
}

/**
 * Reads a PMM section file. It has a 128-byte header and its MD5, then data hashed from position
 * 144 to the end of the file, with masked section records starting at offset4. The stored data
 * hash is compared only after every byte has been read. The header also supplies the parameters
 * for the time shift used by getRegTrcProtegido.
 */
public static EnumLibError LerArquivo_TrechosTipoPmmParaRAM(String strFileName) throws Exception {
	byte [] vetArrayHashMD5Original;
	byte [] vetArrayHashMD5Calculado;
	byte [] vetArrayRestante;

	short iVersaoLayout;
	short iQtdeRef;
	short iQtdeTrecho;
	int iOffsetBloco1;                                                                                       
    int iOffsetBloco2;                                                                                   
	int iOffsetBloco3;                                                                                       
	int iOffsetBloco4;                                                                                       

    String strS;

	ByteArrayOutputStream streamArray;    
	ByteArrayOutputStream streamArrayDados;
	vetArrayHashMD5Original = new byte[16];                                                               
	RegDadosArquivo.setStrTagTotem("");
	RegDadosArquivo.setOpModeloArquivoAberto(EnumModeloArquivo.CTE_ARQUIVO_MODELO_INDEFINIDO);
	// Set before any check, so every early error return leaves getListaRegTrc returning null.
	bLibError_NavTotemOcupado_LerPmm = true;
	RegAlgoritimo = new UnitRegAlgoritimo();                                    

	// A local handle separate from the static rnd, so bitmap reads keep using whatever road-book
	// file was opened before.
	RandomAccessFile rnd;
	rnd = null;

	try {
		rnd = loadRandomAccessFile(strFileName);
	} catch (Exception e) {
		return EnumLibError.CTE_EXCECAO_RANDOM;
	};

	if (rnd == null) {
		return EnumLibError.CTE_ERROR_FILE_NOT_EXISTES;
	};

	listaRegTrc.clear();

	listaRegRef.clear();                                                                                
	streamArray = new ByteArrayOutputStream();                                                           

	// Header map, in bytes: tag 8, title 40, layout 2, offset1 4, offset2 4, ref count 2, skip 2,
	// cri 1, skip 1, data MD5 16, minimum APK 2, minimum lib 2, planilha 2, user ID 2, algorithm
	// 1, skip 1, ini 2, fim 2, skip 2, user name 16, offset3 4, offset4 4, section count 2,
	// seconds 1, skip 1, skip 4. That totals 128 bytes.
	rnd.read(vetArrayOitoBytes); 
	streamArray.write(vetArrayOitoBytes);
	strS = new String(vetArrayOitoBytes);
	RegDadosArquivo.setStrTagTotem(strS);
	RegDadosArquivo.setStrFileNameCompleto(strFileName); 
	if (! strS.equalsIgnoreCase("PMMTOTEM")   ) {                                                      
		return EnumLibError.CTE_ERROR_TAGx;
	}; 

	RegDadosArquivo.setOpModeloArquivoAberto(EnumModeloArquivo.CTE_ARQUIVO_DE_TRECHOS_EXTENSAO_PMM); 

	rnd.read(vetArrayQuarentaBytes);                                                                         
	streamArray.write(vetArrayQuarentaBytes);
	StrTituloRoadBook = new String(vetArrayQuarentaBytes); 

	rnd.read(vetArrayDoisBytes);                                                                             
	streamArray.write(vetArrayDoisBytes);
	{
		ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
		bb.order(ByteOrder.LITTLE_ENDIAN);                                                               
		iVersaoLayout =  bb.getShort();
	}; 

	if (  iVersaoLayout < iCTE_LAYOUT_MINIMO_SUPORTADO_INCLUSIVE) {
		return EnumLibError.CTE_ERROR_VERSAO_LAYOUT;
	}; 

	rnd.read(vetArrayQuatroBytes);                                                                           
	streamArray.write(vetArrayQuatroBytes);
	{
		ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
		bb.order(ByteOrder.LITTLE_ENDIAN);                                                               
		iOffsetBloco1 = bb.getInt();
	};


	rnd.read(vetArrayQuatroBytes);                                                                           
	streamArray.write(vetArrayQuatroBytes);
	{
		ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
		bb.order(ByteOrder.LITTLE_ENDIAN);                                                               
		iOffsetBloco2 =  bb.getInt();
	};

	rnd.read(vetArrayDoisBytes);                                                                             
	streamArray.write(vetArrayDoisBytes);
	{
		ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
		bb.order(ByteOrder.LITTLE_ENDIAN);                                                               
		iQtdeRef =  bb.getShort();
	};

	rnd.read(vetArrayDoisBytes);                                                                             
	streamArray.write(vetArrayDoisBytes);


	rnd.read(vetArrayHumBytes); 
	streamArray.write(vetArrayHumBytes);
	byte bCri = vetArrayHumBytes[0];
	rnd.read(vetArrayHumBytes); 
	streamArray.write(vetArrayHumBytes);



	// Unlike the road-book header, this hash covers the data after the header and is checked only
	// at the end.
	rnd.read(vetArrayHashMD5Original);                                                                  
	streamArray.write(vetArrayHashMD5Original);

	rnd.read(vetArrayDoisBytes);                                                                             
	streamArray.write(vetArrayDoisBytes);
	{
		ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
		bb.order(ByteOrder.LITTLE_ENDIAN);                                                               
		iVersaoAPKMinimaLidoArquivo = bb.getShort();
	};

	rnd.read(vetArrayDoisBytes);                                                                             
	streamArray.write(vetArrayDoisBytes);
	{
		ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
		bb.order(ByteOrder.LITTLE_ENDIAN);
		iVersaoLibMinimaLidoArquivo = bb.getShort();
	};

	if (LibPodre()) {
		return EnumLibError.CTE_ERROR_LIB_PODRE;
	}; 

	if (APKPodre()) {
		return EnumLibError.CTE_ERROR_APK_PODRE;
	}; 

	rnd.read(vetArrayDoisBytes);                                                                             
	streamArray.write(vetArrayDoisBytes);
	{
		ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
		bb.order(ByteOrder.LITTLE_ENDIAN);                                                               
		iVersaoTotemPlanilha = bb.getShort();
	};

	rnd.read(vetArrayDoisBytes);                                                                             
	streamArray.write(vetArrayDoisBytes);
	{
		ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
		bb.order(ByteOrder.LITTLE_ENDIAN);
		iIDUsuarioCriador = bb.getShort();
	};
 
	rnd.read(vetArrayHumBytes); 
	streamArray.write(vetArrayHumBytes);
	// An algorithm value of 1 enables the Tmp/HP shift in getRegTrcProtegido.
	RegAlgoritimo.setByAlgoritimo(vetArrayHumBytes[0]);

	rnd.read(vetArrayHumBytes); 
	streamArray.write(vetArrayHumBytes);

	rnd.read(vetArrayDoisBytes);                                                                             
	streamArray.write(vetArrayDoisBytes);
	{
		ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
		bb.order(ByteOrder.LITTLE_ENDIAN);    
		short x = bb.getShort();
		// Ini and fim are section indexes; getRegTrcProtegido matches them against list positions.
		RegAlgoritimo.setiIndTrc_Ini_FodeTNT(x);
	};

	rnd.read(vetArrayDoisBytes);                                                                             
	streamArray.write(vetArrayDoisBytes);
	{
		ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
		bb.order(ByteOrder.LITTLE_ENDIAN);    
		short x = bb.getShort();
		RegAlgoritimo.setiIndTrc_Fim_FodeTNT(x);
	};


	rnd.read(vetArrayDoisBytes);                                                                             
	streamArray.write(vetArrayDoisBytes);

	rnd.read(vetArrayDezesseisBytes);                                                                        
	streamArray.write(vetArrayDezesseisBytes);
	StrNomeUsuarioCriador = new String(vetArrayDezesseisBytes); 

	rnd.read(vetArrayQuatroBytes);                                                                           
	streamArray.write(vetArrayQuatroBytes);
	{
		ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
		bb.order(ByteOrder.LITTLE_ENDIAN);                                                               
		iOffsetBloco3 = bb.getInt();
	};

	rnd.read(vetArrayQuatroBytes);                                                                           
	streamArray.write(vetArrayQuatroBytes);
	{
		ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
		bb.order(ByteOrder.LITTLE_ENDIAN);                                                               
		iOffsetBloco4 = bb.getInt();
	};

	rnd.read(vetArrayDoisBytes);                                                                             
	streamArray.write(vetArrayDoisBytes);
	{
		ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
		bb.order(ByteOrder.LITTLE_ENDIAN);
		iQtdeTrecho = bb.getShort();
	};

	rnd.read(vetArrayHumBytes); 
	streamArray.write(vetArrayHumBytes);
	// Seconds value; getRegTrcProtegido multiplies it by 100 to get the shift delta.
	RegAlgoritimo.setiSegFodeTnt(vetArrayHumBytes[0]);
	rnd.read(vetArrayHumBytes); 
	streamArray.write(vetArrayHumBytes);

	rnd.read(vetArrayQuatroBytes); 
	streamArray.write(vetArrayQuatroBytes);
	
	int iPos2;
	
	iPos2 = (int) rnd.getFilePointer();                                                                      
	// The MD5 covers the 128 header bytes collected above; the stored hash is read next and kept
	// out of the stream.
	vetArrayHashMD5Calculado = UnitSeguranca.ByteArrayMd5(streamArray.toByteArray());
	rnd.read(vetArrayDezesseisBytes); 

	strS = new String(vetArrayDezesseisBytes);
	strS =  UtilHexDump.byteArrayToHexString(vetArrayDezesseisBytes);

	if (! Arrays.equals(vetArrayDezesseisBytes, vetArrayHashMD5Calculado ) ) {
		return EnumLibError.CTE_ERROR_MD5_HEADER;
	};

	int iQtdeRestante;

	// o MD5 dos dados cobre tudo apos o cabecalho
	streamArrayDados = new ByteArrayOutputStream();                                                          

	iPos2 = (int) rnd.getFilePointer(); 
	// Offset4 must lie between the current position (144 for a full header) and the file length;
	// otherwise the data hash cannot be taken, and the read stops before any section is loaded.
	if ((iOffsetBloco4 < rnd.getFilePointer()) || (iOffsetBloco4 > rnd.length())) {
		return EnumLibError.CTE_ERROR_MD5_DADOSx;
	};
	// Bytes from the header end up to offset4 go into the data hash; for example, offset4 = 200
	// adds 56 bytes.
	iQtdeRestante = (int) ((int) (iOffsetBloco4) - rnd.getFilePointer() );                                   

	vetArrayRestante = new byte[iQtdeRestante];                                                              
	rnd.read(vetArrayRestante);                                                                            
	streamArrayDados.write(vetArrayRestante);                                                                  

	iPos2 = (int) rnd.getFilePointer(); 
	rnd.seek( iOffsetBloco4 );                                                                               

	iPos2 = (int) rnd.getFilePointer();                                                                      
	// PMM records carry one extra leading byte before the key byte. Each raw byte is written to
	// the hash stream before it is unmasked, so the hash covers the stored bytes, not the decoded
	// values.
	if (iQtdeTrecho > 0) {
		for (int lIdx = 0; lIdx <= (iQtdeTrecho-1); lIdx++) {                                                    
			UnitRegTrc r;
			r = new UnitRegTrc();

			rnd.read(vetArrayHumBytes);
			streamArrayDados.write(vetArrayHumBytes);	

			rnd.read(vetArrayHumBytes);     
			streamArrayDados.write(vetArrayHumBytes);

			byte x00 = vetArrayHumBytes[0];

			rnd.read(vetArrayHumBytes);
			streamArrayDados.write(vetArrayHumBytes);
			byte xFF = vetArrayHumBytes[0];                                                                      


			for (int a=0; a < xFF;a++) {
				rnd.read(vetArrayHumBytes);
				streamArrayDados.write(vetArrayHumBytes);
			};                                                                                          

			rnd.read(vetArrayHumBytes);
			streamArrayDados.write(vetArrayHumBytes);

			vetArrayHumBytes[0] = (byte) (vetArrayHumBytes[0] ^ x00);
			r.setTipo( vetArrayHumBytes[0] );                                                                    

			rnd.read(vetArrayQuatroBytes);  
			streamArrayDados.write(vetArrayQuatroBytes);

			for (int a=0; a < 4; a++) {
				vetArrayQuatroBytes[a] = (byte) (vetArrayQuatroBytes[a] ^ x00);
			};
			{
				ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
				bb.order(ByteOrder.LITTLE_ENDIAN);                                                           
				r.setKi( bb.getInt());
			}

			rnd.read(vetArrayQuatroBytes);
			streamArrayDados.write(vetArrayQuatroBytes);

			for (int a=0; a < 4; a++) {
				vetArrayQuatroBytes[a] = (byte) (vetArrayQuatroBytes[a] ^ x00);
			};
			{
				ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
				bb.order(ByteOrder.LITTLE_ENDIAN);                                                           
				r.setKf(bb.getInt());
			}

			rnd.read(vetArrayDoisBytes);   
			streamArrayDados.write(vetArrayDoisBytes);

			for (int a=0; a < 2; a++) {                                                                          
				vetArrayDoisBytes[a] = (byte) (vetArrayDoisBytes[a] ^ x00);                                      
			};                                                                                           
			{
				ByteBuffer bb = ByteBuffer.wrap(vetArrayDoisBytes);
				bb.order(ByteOrder.LITTLE_ENDIAN);
				short iVel;                                                           
				iVel = bb.getShort();                                                    
				r.setVel_Vez10(iVel);
			}

			rnd.read(vetArrayQuatroBytes);    
			streamArrayDados.write(vetArrayQuatroBytes);

			for (int a=0; a < 4; a++) {
				vetArrayQuatroBytes[a] = (byte) (vetArrayQuatroBytes[a] ^ x00);                                              
			};                                                                                                   
			{
				ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
				bb.order(ByteOrder.LITTLE_ENDIAN);                                                           
				r.setTmp(bb.getInt());
			}

			rnd.read(vetArrayQuatroBytes); 
			streamArrayDados.write(vetArrayQuatroBytes);

			for (int a=0; a < 4; a++) {
				vetArrayQuatroBytes[a] = (byte) (vetArrayQuatroBytes[a] ^ x00);
			};                                                                           
			{
				ByteBuffer bb = ByteBuffer.wrap(vetArrayQuatroBytes);
				bb.order(ByteOrder.LITTLE_ENDIAN);                                                           
				r.setHP(bb.getInt());
			}

			listaRegTrc.add(r);                                                                                  
		};
	}; 

	iPos2 = (int) rnd.getFilePointer();                                                                      
	// Whatever follows the last record, up to the end of the file, is hashed too, so the data hash
	// spans position 144 to the end.
	iQtdeRestante = (int) (rnd.length() - rnd.getFilePointer());

	vetArrayRestante = new byte[iQtdeRestante];                                                              
	rnd.read(vetArrayRestante);
	streamArrayDados.write(vetArrayRestante);  	

	iPos2 = (int) rnd.getFilePointer();   
	vetArrayHashMD5Calculado = UnitSeguranca.ByteArrayMd5(streamArrayDados.toByteArray());   

	strS = new String(vetArrayHashMD5Original);
	strS = UtilHexDump.byteArrayToHexString(vetArrayHashMD5Original);

	if (! Arrays.equals(vetArrayHashMD5Original, vetArrayHashMD5Calculado ) ) {
		return EnumLibError.CTE_ERROR_MD5_DADOSx;
	};
	// The busy flag is cleared after the data hash matches but before derivation, so a failure in
	// derivation returns an error while getListaRegTrc already returns the list.
	bLibError_NavTotemOcupado_LerPmm = false;
 
	// The model is PMM here, so records using algorithm 1 get the time shift as well as the
	// velocity step.
	try {
		Descriptografa_ListaTrechos_E_CalcRam();
	} catch (Exception e) {
		return EnumLibError.CTE_ERROR_DESCRIPTO_TRECHOS;
	};

 	return EnumLibError.CTE_ERROR_NONE_OK; 
 
 
}	


}
