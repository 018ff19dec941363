/*
 * Turns a list of downloadable file records into list rows. Each row shows an icon chosen by file
 * extension, a status icon and background colour chosen by download state, and the file name. The
 * constructor only stores the list, bitmaps and screen metrics and computes the icon size once;
 * all binding happens in getView. Rows are recycled through a ViewHolder kept in the view's tag,
 * yet each call looks up the child views again and rewrites every property, so a reused row shows
 * only the current item's data.
 */
package br.com.talverel.wifitotem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.talverel.appTotemBase.R;
import br.com.talverel.packFile.FileUtilTotem;
import br.com.talverel.packUtilsTotem.PxDpUtil;

import java.util.ArrayList;

public class AdapterListRegArquivo extends BaseAdapter
	{
	private ArrayList< TRegArquivoDadosFromJSON > mLista = null;
	private LayoutInflater mInflater = null;
	private Context mContext = null;
	private DisplayMetrics mDisplayMetrics;
	private Bitmap mBmpIconeNavTotem;
	private Bitmap mBmpIconePlanilha;
	private Bitmap mBmpIconeAPK;
	private Bitmap mBmpIconePDFx;
	private Bitmap mBmpIconeOutros;
	private Bitmap mBmpIconeMRK;

	private Bitmap mBmpStatusOk;
	private Bitmap mBmpStatusEmExecucao;
	private Bitmap mBmpStatusFalha;

	/**
	 * Side length in pixels of both square icons, taken from the y part of 7 mm converted by
	 * PxDpUtil.
	 */
	private int mAlturaLista;

	/**
	 * Shared across getView calls and reassigned at the start of each, so it holds only the row
	 * currently being bound.
	 */
	private ViewHolder mHolder = null;

	// **********************************************************************************************************
	private final class ViewHolder
		{
		LinearLayout mLinearCelula;
		ImageView mImg_Icone;
		ImageView mImg_Status;
		TextView  mText_FileName;
		}

	// **********************************************************************************************************
	public AdapterListRegArquivo(Context context, ArrayList<TRegArquivoDadosFromJSON> lista, DisplayMetrics displayMetrics,
								 Bitmap pBmpIconeNavTotem, Bitmap pBmpIconePlanilha, Bitmap pBmpIconeAPK, Bitmap pBmpIconePDFx,
								 Bitmap pBmpIconeMRK, Bitmap pBmpIconeOutros,
								 Bitmap pBmpStatusOk, Bitmap pBmpStatusEmExecucao, Bitmap pBmpStatusFalha)
		{
		super();
		mLista = lista;
		mContext = context;
		mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mDisplayMetrics = displayMetrics;
		mBmpIconeNavTotem = pBmpIconeNavTotem;
		mBmpIconePlanilha = pBmpIconePlanilha;
		mBmpIconeAPK     =  pBmpIconeAPK;
		mBmpIconePDFx    =  pBmpIconePDFx;
		mBmpIconeOutros  =  pBmpIconeOutros;
		mBmpIconeMRK     =  pBmpIconeMRK;
		mBmpStatusOk        = pBmpStatusOk;
		mBmpStatusEmExecucao = pBmpStatusEmExecucao;
		mBmpStatusFalha        = pBmpStatusFalha;

		mAlturaLista = (PxDpUtil.convertMMToPx(7, context)).y;
		}
	// **********************************************************************************************************
	public int getCount()    { return mLista.size();	}
	public Object getItem(int position)	{ return mLista.get(position); }
	/**
	 * Positions double as ids, so an id follows its item only while the list order is unchanged.
	 */
	public long getItemId(int position)	{ return position; }
	// **********************************************************************************************************
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
		{
		if (convertView == null)
			{
			mHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.celula_listview_arquivo_row, null);
			convertView.setTag(mHolder);
			}
		else mHolder = (ViewHolder)convertView.getTag();

		mHolder.mImg_Icone = (ImageView) convertView.findViewById(R.id.listTrc_mImg_Icone);
		// The extension match ignores case, so NAME.PDF and name.pdf get the same icon, and any
		// extension not listed here gets the generic icon.
		String strExtensao = FileUtilTotem.getExtensaoComPonto( mLista.get(position).getStrSomenteNomeExtensao() );

		if (strExtensao.equalsIgnoreCase(".bin"))
			mHolder.mImg_Icone.setImageBitmap(mBmpIconePlanilha);
		else
			if (strExtensao.equalsIgnoreCase(".pmm"))
				mHolder.mImg_Icone.setImageBitmap(mBmpIconeNavTotem);
		else
			if (strExtensao.equalsIgnoreCase(".apk"))
				mHolder.mImg_Icone.setImageBitmap(mBmpIconeAPK);
				else
				if (strExtensao.equalsIgnoreCase(".mrk"))
					mHolder.mImg_Icone.setImageBitmap(mBmpIconeMRK);
					else
					if (strExtensao.equalsIgnoreCase(".pdf"))
						mHolder.mImg_Icone.setImageBitmap(mBmpIconePDFx);
					else
						mHolder.mImg_Icone.setImageBitmap(mBmpIconeOutros);

		mHolder.mImg_Status = (ImageView) convertView.findViewById(R.id.listTrc_mImg_Status);
		// White stays for DOWN_INDEFINIDO and any unlisted value, which also hide the status icon.
		// The three active states each set a colour and a matching bitmap, and that colour is
		// applied to both the cell and the name.
		int cor= Color.WHITE;
		switch ( mLista.get(position).getOpStatus() )
			{
			case DOWN_INDEFINIDO:
					mHolder.mImg_Status.setVisibility( View.INVISIBLE );
				break;
			case DOWN_EM_EXECUCAO:
					cor = Color.YELLOW;
					mHolder.mImg_Status.setVisibility( View.VISIBLE );
					mHolder.mImg_Status.setImageBitmap( mBmpStatusEmExecucao );
				break;
			case DOWN_FALHA:
					cor = Color.RED;
					mHolder.mImg_Status.setVisibility( View.VISIBLE );
					mHolder.mImg_Status.setImageBitmap( mBmpStatusFalha );
				break;
			case DOWN_OK:
					cor = Color.GREEN;
					mHolder.mImg_Status.setVisibility( View.VISIBLE );
					mHolder.mImg_Status.setImageBitmap( mBmpStatusOk );
				break;
			default:
					mHolder.mImg_Status.setVisibility( View.INVISIBLE );
				break;
			}
		mHolder.mLinearCelula = (LinearLayout)convertView.findViewById(R.id.listTrc_mLinearCelula);
		mHolder.mLinearCelula.setBackgroundColor(cor);

		mHolder.mText_FileName = (TextView) convertView.findViewById(R.id.listTrc_mText_NomeArq);

		mHolder.mText_FileName.setText( "" + mLista.get(position).getStrSomenteNomeExtensao() );

		// Both images are forced square at mAlturaLista on every bind.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHolder.mImg_Icone.getLayoutParams();

		layoutParams.width = mAlturaLista;
		layoutParams.height= mAlturaLista;
		mHolder.mImg_Icone.setLayoutParams(layoutParams);

		layoutParams = (LinearLayout.LayoutParams) mHolder.mImg_Status.getLayoutParams();
		layoutParams.width = mAlturaLista;
		layoutParams.height= mAlturaLista;
		mHolder.mImg_Status.setLayoutParams(layoutParams);

		// Calcula área de exibição do Texto
		int iAreaDescricao = mDisplayMetrics.widthPixels - (mAlturaLista * 2 );
		layoutParams = (LinearLayout.LayoutParams) mHolder.mText_FileName.getLayoutParams();
		layoutParams.width = iAreaDescricao;
		mHolder.mText_FileName.setLayoutParams(layoutParams);
		mHolder.mText_FileName.setBackgroundColor(cor);

		return convertView;
		}
	// **********************************************************************************************************

	}
