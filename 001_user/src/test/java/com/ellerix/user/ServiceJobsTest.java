package com.ellerix.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellerix.cloudcenter.api.park.SaasUserParkService;
import com.ellerix.user.dao.SaasUserParkMapper;
import com.ellerix.user.domain.entity.user.SaasInstitution;
import com.ellerix.user.domain.entity.user.SaasUserPark;
import com.ellerix.user.domain.entity.user.TollBoxUser;
import com.ellerix.user.service.SaasInstitutionService;
import com.ellerix.user.service.TollBoxUserService;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class ServiceJobsTest {

    @Resource
    private SaasUserParkService saasUserParkService;

    @Resource
    private SaasUserParkMapper saasUserParkMapper;

    @Resource
    private SaasInstitutionService saasInstitutionService;

    @Resource
    private TollBoxUserService tollBoxUserService;

    private SaasUserPark userPark(Integer userId, Long parkId, Integer institutionId) {
        SaasUserPark saasUserPark = new SaasUserPark();
        saasUserPark.setUserId(userId);
        saasUserPark.setParkId(parkId);
        saasUserPark.setInstitutionId(institutionId);
        saasUserParkMapper.insert(saasUserPark);
        return saasUserPark;
    }

    private static List<Integer> userIds(List<SaasUserPark> rows) {
        return rows.stream().map(SaasUserPark::getUserId).sorted().collect(Collectors.toList());
    }

    @Test
    void usersOfParks() {
        SaasUserPark first = userPark(1, 10L, 100);
        SaasUserPark second = userPark(2, 10L, 200);
        userPark(3, 11L, 300);
        assertEquals(List.of(1, 2), userIds(saasUserParkService.listByParkId(10L)));
        assertEquals(List.of(1, 3), userIds(saasUserParkService.getSaasUserParkByInstitutionIds(List.of(100, 300))));
        assertEquals("200", saasUserParkService.deleteByParkIds(List.of(first.getId(), second.getId())).getCode());
        assertEquals(List.of(), saasUserParkService.listByParkId(10L));
    }

    @Test
    void institutionCrud() {
        SaasInstitution institution = new SaasInstitution();
        institution.setName("HQ");
        assertTrue(saasInstitutionService.addSaasInstitution(institution));
        institution.setName("Head office");
        assertTrue(saasInstitutionService.modifySaasInstitution(institution));
        assertEquals("Head office", saasInstitutionService.getSaasInstitutionById(institution.getId()).getName());
        assertTrue(saasInstitutionService.removeSaasInstitutionById(institution.getId()));
        assertNull(saasInstitutionService.getSaasInstitutionById(institution.getId()));
    }

    @Test
    void tollBoxUserCrud() {
        TollBoxUser tollBoxUser = new TollBoxUser();
        tollBoxUser.setTollBoxId(1L);
        tollBoxUser.setUserId(7);
        assertTrue(tollBoxUserService.addTollBoxUser(tollBoxUser));
        tollBoxUser.setUserId(8);
        assertTrue(tollBoxUserService.modifyTollBoxUser(tollBoxUser));
        assertEquals(8, tollBoxUserService.getTollBoxUserById(tollBoxUser.getId()).getUserId());
        assertTrue(tollBoxUserService.removeTollBoxUserById(tollBoxUser.getId()));
        assertNull(tollBoxUserService.getTollBoxUserById(tollBoxUser.getId()));
    }
}
