/*
 * Selects the pattern FormatCalendar.CalendarToStr applies; the comment beside each constant shows
 * sample output.
 */
package br.com.talverel.packFormatacoes;

public enum EnumCalFormat {
	opCAL_HMS,                   // 00:13:15
	opCAL_DIA_HMS,               // 01)00:13:16
	opCAL_DataHMS,               // 02/02/2014 00:13:17
	opCAL_DataHMSmili,           //03/02/2014 16:39:03.271
	opCAL_Data,                  // 03/02/2014
	opCAL_aYYYYmMMdDDHHhMMmSSs,  // 2014_02_14_23_57_06
	opCAL_HMSmili,               // 00:13:53.493
	opCAL_aYYYYmMMdDD,           // 2014_02_14
	}
