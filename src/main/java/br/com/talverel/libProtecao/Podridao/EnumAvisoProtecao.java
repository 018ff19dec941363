/*
 * Holds the fixed texts that TPodridaoController sends to its listener, one per constant, read
 * through getItemDescricao. Some are full user messages in Portuguese and others are short tags
 * for debug output. The Parte_A/Parte_B pairs are meant to be joined around a value such as a date
 * or a day count, which the controller inserts between them.
 */
package br.com.talverel.libProtecao.Podridao;

public enum EnumAvisoProtecao
    {
/* 0 */    opAviso_DatasOk                          ("Datas Ok")
/* 1 */,   opAviso_DataOS_Menor_DataArqBin          ("DataOS_Menor_DataArqBin")
/* 2 */,   opAviso_VoltarDataParte_Ax               ("O aplicativo identificou que a data do Android retrocedeu. Favor corrigir a data do Android.")

/* 3 */,   opAviso_Licenca_Nao_Encontrada_Parte_A   ("A licença de uso de seu EvoLink não foi encontrada.\n")
/* 4 */,   opAviso_Licenca_Funcionara_Por_Parte_A   ("O aplicativo funcionará por mais ")
/* 5 */,   opAviso_Licenca_Funcionara_Por_Parte_B   (" dias.\nSugerimos fortemente não retroceder a data do Android.\nFavor acionar o suporte técnico na Fabricante em (11)5555-0100.")
/* 6 */,   opAviso_Licenca_Expirada_Parte_A         ("A licença de uso de seu EvoLink estava ativa até ")
/* 7 */,   opAviso_Licenca_Expirada_Parte_B         (" e está expirada.\n")

/* 8 */,   opAviso_Licenca_UsoDiarioExpirado        ("Lamentamos mas a quantidade de usos no mesmo dia, durante o período de folga, foi expirado.\nCaso ainda haja folga, tente adiantar a data do Android e 1 dia.")
/* 9 */,   opAviso_Licenca_FolgaExpirado            ("Lamentamos mas a folga concedida para funcionamento de seu EvoLink foi expirada.\nSerá necessário adquirir uma nova licença.")

/* 10 */,  opAviso_TodasDatasInvalidas                ("TodasDatasInvalidas")
/* 11 */,  opAviso_DataExpiracaoPodridao_Menor_DataOS ("DataExpiracaoPodridao_Menor_DataOS")
/* 12 */,  opAviso_ArquivoRegistroJahExistia         ("Arquivo de registro já existia e OK!")
/* 13 */,  opAviso_ArquivoRegistroFoiCriado           ("Arquivo de registro de uso foi criado!")
/* 14 */,  opAviso_Apodrece_Em                        ("Apodrece em =")
/* 15 */,  opAviso_Formata_Fake                       ("Formata fake bytes")
/* 16 */,  opAviso_DataUltimoUsoMaior_Data_OS         ("Data do Android MENOR que data do último Uso\nSugerimos fortemente que a data do Android não seja retrocedida, pois evitamos danos irreparáveis ao aplicativo!")
/* 17 */,  opAviso_SalvarDataUltimoUso                ("Salva data ultimo uso")
/* 18 */,  opAviso_DataUltimoUsoLida                  ("Data Ultimo Uso Lida=")
/* 19 */,  opAviso_Aplicativo_Expirado_Podridao      ("Aplicativo expirado.\nPrecisa de atualização (motivo data compilada)")
/* 20 */,  opAviso_Assinatura_Instalacao_Nao_Confere  ("Assinatura da instalação não confere. Desinstale e instale o aplicativo novamente")


    // Itens KIT FOLGA - Aviso
/* 21 */,  opAvisoFolga_Licenca_Parte_A               ("A licença de seu EvoLink está expirada e concedemos uma folga para uso do equipamento\n")
/* 22 */,  opAvisoFolga_Licenca_Parte_B               ("Por gentileza visite nosso site www.fabricante.example para saber como aumentar o prazo de sua licença.")

    // Itens Normal - Aviso Podridao/Licenca
/* 23 */,  opAvisoFaltamXisDias_Podridao_Parte_A      ("O aplicativo interrompe o funcionamento em ")
/* 24 */,  opAvisoFaltamXisDias_Podridao_Parte_B      (" dias, pois está desatualizado.\nPor gentileza visite nosso site www.fabricante.example e instale a versão mais atual.")

/* 25 */,  opAvisoFaltamXisDias_Licenca_Parte_A       ("A licença de uso de seu Evo Link expira em  ")
/* 26 */,  opAvisoFaltamXisDias_Licenca_Parte_B       (" dias.\nPor gentileza visite nosso site www.fabricante.example para saber como aumentar o prazo de sua licença.")

           ,  ;


    /**
     * Set only by the constructor and never reassigned, so each constant's text stays fixed once
     * the enum is loaded.
     */
    private String strItemDescricao;

    /**
     * Enum constructors are implicitly private; each constant passes its text here when the class
     * is loaded.
     */
    EnumAvisoProtecao (String strItemDescricao)
        {
        this.strItemDescricao = strItemDescricao;
        }

    /**
     * Returns the raw text only; callers add newlines, dates, counts and suffixes themselves, e.g.
     * Expirada_Parte_A + date + Expirada_Parte_B.
     */
    public String getItemDescricao()
    {
        return this.strItemDescricao ;
    }

    }
