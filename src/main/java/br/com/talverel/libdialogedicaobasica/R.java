package br.com.talverel.libdialogedicaobasica;

public final class R 
{
	private R() 
	{
	}
	
	public static final class string {
		
		private string()
		{
		
		}
				
		public static final int hello_world = 2131558454;
		public static final int action_settings = 2131558433;
		public static final int app_name = 2131558435;
	}
	
	
	public static final class style {
		private style()
		
		{ 
		}
		
		public static final int AppBaseTheme = 2131623941;
		public static final int AppTheme = 2131623942;
				
	}

	public static final class layout {
		
		private layout()
        {
		
        }
		
		public static final int dialog_edicao_numeros=2131361841;
		
	}
 
	
	public static final class id {
		
		private id()
        {
		
        }

		public static final int dialog_digita_num_btnCancel=2131230814;
		public static final int dialog_digita_num_btnOk=2131230815;
		public static final int dialog_digita_num_editNum=2131230816;
		public static final int dialog_digita_num_editNumSigned=2131230818;
		public static final int dialog_digita_num_editNumDecimal=2131230817;
		
		public static final int dialog_digita_num_textLegenda=2131230819;
		
	}

	public static final class dimen {
		private dimen()

		{
		}
		public static final int activity_horizontal_margin = 2131099725;
		public static final int activity_vertical_margin = 2131099726;
	}

	
	public static final class color {
		private color()

		{
		}
		
		public static final int laranja = 2131034207;
		public static final int preto = 2131034254;
		public static final int vermelho_medio = 2131034336;
		
	}

}
