/*
 * Names why RefreshStatusLePodridaoEmHDx was called. Its single constant, passed by the
 * controller's constructor, carries its own name as text for the debug line.
 */
package br.com.talverel.libProtecao.Podridao;

public enum EnumMotivoRefreshPodridao
    {
     CTE_PODRIDAO_REFRESH_ON_CREATE     ("CTE_PODRIDAO_REFRESH_ON_CREATE")
    ;

    private String strItemDescricao;

    EnumMotivoRefreshPodridao (String strItemDescricao)
        {
        this.strItemDescricao = strItemDescricao;
        }

    public String getItemDescricao()
    {
        return this.strItemDescricao ;
    }

    }
