package br.com.talverel.libFakeBytes;

/**
 * Which app the protection files belong to (MainActivity's opPodridaoTipoApp,
 * TPodridaoController); CTE_FAKE_DEBUG skips the check in TPodridaoController.
 */
public enum EnumTipoAppFake {
    /**
     * Every other value goes through the protection check.
     */
    CTE_FAKE_DEBUG,
    CTE_FAKE_FULL_RALLY
}
