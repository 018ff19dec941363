/*
 * Binds cursor rows to list items inflated from row_list_lib_organizador. It stripes the rows in
 * two background colours and sizes an image and a text field from a pixel width that the owner
 * sets. The cursor must carry columns named _id and LIB_TULIPA_SENTIDO.
 */
package br.com.talverel.CronoDb;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.talverel.VwTotLib.TelaAux;
import br.com.talverel.libgps.R;
import br.com.talverel.pakLayout.LayoutUtil;

public class LibOrgCustomCursorAdapter extends CursorAdapter
{
	  private LayoutInflater mInflater;

	  /**
	   * The new width applies to rows bound after the call; rows already shown keep their size
	   * until they are bound again.
	   */
	  public void setMiLarguraPixel(int iLarguraPixel_pube) { miLarguraPixel = iLarguraPixel_pube; }
	  private int            miLarguraPixel=100;

	  public LibOrgCustomCursorAdapter(Context context, Cursor cursor, int flags) 
	  {
		super(context, cursor);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	  }

	  @Override
	  public void bindView(View view, Context context, Cursor createCursor) 
	  {
		  // Odd and even cursor positions get different colours, so neighbouring rows alternate.
		  if (createCursor.getPosition()%2==1)
		  {
                view.setBackgroundColor( context.getResources().getColor(R.color.amarelo_claro_medio) );
          }
          else
          {
              view.setBackgroundColor( context.getResources().getColor(R.color.verde_claro_medio)  );
          }
		  
          // Lib Org - Reg da List View
		  TextView tViewR1 = (TextView)  view.findViewById(br.com.talverel.appTotemBase.R.id.idLibOrg_ID);
		  TextView tViewR2 = (TextView)  view.findViewById(br.com.talverel.appTotemBase.R.id.idLibOrg_ID_TULIPA_UNICA);
		  TextView tViewR3 = (TextView)  view.findViewById(br.com.talverel.appTotemBase.R.id.idLibOrg_SENTIDO);
		  ImageView iViewR4= (ImageView) view.findViewById(br.com.talverel.appTotemBase.R.id.idLibOrg_ImgTulipa);
		  
		  // The three text views are hidden but still receive text below, so making them visible
		  // again needs no other change.
		  tViewR1.setVisibility(TelaAux.Visivel(false));
		  tViewR2.setVisibility(TelaAux.Visivel(false));
		  tViewR3.setVisibility(TelaAux.Visivel(false));
		  
		      // With the default width of 100, the image box is 100 by 100 pixels and the sense
		      // box is 50 by 25.
		      Rect NovaRetLibOrgGeoTulipa =
		                  new Rect(0,
	                               0,
	                               miLarguraPixel,
	                               miLarguraPixel);
		  
		      Rect NovaRetLibOrgGeoSentido =
		              new Rect(0,
		                       0,
		                       miLarguraPixel/2,
		                       miLarguraPixel/4);
		      
		  iViewR4.setLayoutParams(LayoutUtil.NovoFrameLayout(NovaRetLibOrgGeoTulipa));
		  tViewR3.setLayoutParams(LayoutUtil.NovoFrameLayout(NovaRetLibOrgGeoSentido));
		  
		  tViewR1.setText(createCursor.getString(createCursor.getColumnIndex("_id")));
		  tViewR3.setText("S="+createCursor.getInt(createCursor.getColumnIndex("LIB_TULIPA_SENTIDO")));
		  
		  try
		  {
			  // The bitmap is requested at 100 by 100 whatever the width is; any failure, even an
			  // Error, is swallowed and leaves the image view as it was.
			  iViewR4.setImageBitmap( LibOrgDBManager.getBitmap_IMG_GIF( createCursor, 100,100) );
		  }
		  catch (Throwable e)
		  {}
	  }
	  
	  @Override
	  public View newView(Context context, Cursor cursor, ViewGroup parent) 
	  {
		// attachToRoot is false because the list attaches the returned row itself.
		final View retView = mInflater.inflate(br.com.talverel.appTotemBase.R.layout.row_list_lib_organizador, parent,false);
		return retView;
	  }
}
