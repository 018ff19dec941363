/*
 * Holds user messages stored as strings of hexadecimal digits rather than as plain text.
 */
package br.com.talverel.appTotemBase.constante;

public class MsgCriptoCte 
{
	/**
	 * The three hex literals join into one constant string, so the split is only for line length.
	 */
	public static final String msgCripto_AvisoSenha =
	         "45737465206172717569766F2074656D207265666572656E636961732070726F7465676964617320706F7220"+
             "53454E48412E0A0A496E666F726D652D736520636F6D206F206F7267616E697A61646F72207175616E646F2061"+
             "2073656E6861207365726120646976756C6761646121";


	/**
	 * The reference message is kept as two separate hex strings, ParteA and ParteB, rather than
	 * one.
	 */
	public static final String msgCripto_Oculto_NaRef_ParteA =            "5265662023";
    public static final String msgCripto_Oculto_NaRef_ParteB =            "0A4F63756C746120706F722073656E68612E0A53656E686120666F726E656369646120706F72204F72672E";

    public static final String msgCripto_SenhaLiberadoCompleto =          "53656E6861204F6B2E0A41636573736F20636F6D706C65746F206C6962657261646F2E";
    public static final String msgCripto_S_e_n_h_aIncorreta =             "53656E686120696E636F72726574612E";

}
