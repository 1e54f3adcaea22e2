/*
 * Integration tests for the service layer, each rolled back by Spring after it runs. They build
 * rows through the services or mappers, then check CRUD results, the park and institution queries
 * on user-park links, the toll boxes found for a user, and the permission actions resolved from a
 * token via the in-memory TokenService.
 */
package com.ellerix.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ellerix.cloudcenter.api.park.SaasUserParkService;
import com.ellerix.user.dao.SaasUserParkMapper;
import com.ellerix.sso.TokenService;
import com.ellerix.user.domain.entity.user.SaasInstitution;
import com.ellerix.user.domain.entity.user.SaasNode;
import com.ellerix.user.domain.entity.user.TollBox;
import com.ellerix.user.domain.entity.user.SaasUserPark;
import com.ellerix.user.domain.entity.user.TollBoxUser;
import com.ellerix.user.service.SaasInstitutionService;
import com.ellerix.user.service.SaasNodeService;
import com.ellerix.user.service.TollBoxService;
import com.ellerix.user.service.TollBoxUserService;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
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

    @Resource
    private TollBoxService tollBoxService;

    @Resource
    private SaasNodeService saasNodeService;

    @Resource
    private TokenService tokenService;

    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * Inserts through the mapper rather than the service, so only the service's read and delete
     * methods are under test.
     */
    private SaasUserPark userPark(Integer userId, Long parkId, Integer institutionId) {
        SaasUserPark saasUserPark = new SaasUserPark();
        saasUserPark.setUserId(userId);
        saasUserPark.setParkId(parkId);
        saasUserPark.setInstitutionId(institutionId);
        saasUserParkMapper.insert(saasUserPark);
        return saasUserPark;
    }

    /**
     * Sorted user ids make each comparison independent of row order.
     */
    private static List<Integer> userIds(List<SaasUserPark> rows) {
        return rows.stream().map(SaasUserPark::getUserId).sorted().collect(Collectors.toList());
    }

    @Test
    void usersOfParks() {
        // Park 10 links users 1 and 2, park 11 links user 3, and each row has its own institution,
        // 100, 200 and 300.
        userPark(1, 10L, 100);
        userPark(2, 10L, 200);
        userPark(3, 11L, 300);
        assertEquals(List.of(1, 2), userIds(saasUserParkService.listByParkId(10L)));
        // Institutions 100 and 300 select users 1 and 3.
        assertEquals(List.of(1, 3), userIds(saasUserParkService.getSaasUserParkByInstitutionIds(List.of(100, 300))));
        // Deleting park 10 returns code "200" and removes both of its links, while park 11 keeps
        // user 3.
        assertEquals("200", saasUserParkService.deleteByParkIds(List.of(10)).getCode());
        // A park with no links yields an empty list, not null.
        assertEquals(List.of(), saasUserParkService.listByParkId(10L));
        assertEquals(List.of(3), userIds(saasUserParkService.listByParkId(11L)));
    }

    @Test
    void institutionCrud() {
        SaasInstitution institution = new SaasInstitution();
        institution.setName("HQ");
        // Saving fills the generated id into the object, and every later call uses that id.
        assertTrue(saasInstitutionService.addSaasInstitution(institution));
        institution.setName("Head office");
        assertTrue(saasInstitutionService.modifySaasInstitution(institution));
        assertEquals("Head office", saasInstitutionService.getSaasInstitutionById(institution.getId()).getName());
        assertTrue(saasInstitutionService.removeSaasInstitutionById(institution.getId()));
        // After removal, a lookup by id returns null rather than throwing.
        assertNull(saasInstitutionService.getSaasInstitutionById(institution.getId()));
    }

    @Test
    void tollBoxUserCrud() {
        TollBoxUser tollBoxUser = new TollBoxUser();
        tollBoxUser.setTollBoxId(1L);
        tollBoxUser.setUserId(7);
        // The link is saved for user 7, then modified to user 8 by its filled-in id.
        assertTrue(tollBoxUserService.addTollBoxUser(tollBoxUser));
        tollBoxUser.setUserId(8);
        assertTrue(tollBoxUserService.modifyTollBoxUser(tollBoxUser));
        assertEquals(8, tollBoxUserService.getTollBoxUserById(tollBoxUser.getId()).getUserId());
        assertTrue(tollBoxUserService.removeTollBoxUserById(tollBoxUser.getId()));
        assertNull(tollBoxUserService.getTollBoxUserById(tollBoxUser.getId()));
    }

    /**
     * Saves a box with the given channel ids and links it to userId; the link needs the id that
     * addTollBox filled in, so the box must be saved first.
     */
    private TollBox tollBox(String channelIds, Integer userId) {
        TollBox tollBox = new TollBox();
        tollBox.setChannelIds(channelIds);
        assertTrue(tollBoxService.addTollBox(tollBox));
        TollBoxUser tollBoxUser = new TollBoxUser();
        tollBoxUser.setTollBoxId(tollBox.getId());
        tollBoxUser.setUserId(userId);
        tollBoxUserService.addTollBoxUser(tollBoxUser);
        return tollBox;
    }

    @Test
    void tollBoxesOfAUser() {
        TollBox tollBox = tollBox("1,2", 7);
        // A second box for user 8 must not appear in user 7's results.
        tollBox("3", 8);
        tollBox.setChannelIds("1,2,4");
        assertTrue(tollBoxService.modifyTollBox(tollBox));
        // After the modification, the query returns the new channel string for the single box of
        // user 7.
        assertEquals(List.of("1,2,4"), tollBoxService.findChannelIdsByUserId(7).stream().map(TollBox::getChannelIds)
                .collect(Collectors.toList()));
        assertTrue(tollBoxService.removeTollBoxById(tollBox.getId()));
        assertNull(tollBoxService.getTollBoxById(tollBox.getId()));
        // The TollBoxUser row still exists, yet the result is empty, so the query returns only
        // boxes whose row still exists.
        assertEquals(List.of(), tollBoxService.findChannelIdsByUserId(7));
    }

    @Test
    void actionsOfAToken() {
        SaasNode read = new SaasNode();
        read.setAction("park:read");
        SaasNode write = new SaasNode();
        write.setAction("park:edit");
        // && short-circuits, so if read fails to save, write is never saved and the assertion
        // fails.
        assertTrue(saasNodeService.addSaasNode(read) && saasNodeService.addSaasNode(write));
        write.setAction("park:write");
        assertTrue(saasNodeService.modifySaasNode(write));
        assertEquals("park:write", saasNodeService.getSaasNodeById(write.getId()).getAction());
        // Only id and role_id are set: user 5 gets role 1 and user 6 gets role 2.
        jdbcTemplate.update("INSERT INTO saas_user (id, role_id) VALUES (5, 1), (6, 2)");
        // Role 1 is granted both nodes and role 2 only read, using the ids filled in when the
        // nodes were saved.
        jdbcTemplate.update("INSERT INTO saas_role_node (role_id, node_id) VALUES (1, ?), (1, ?), (2, ?)",
                read.getId(), write.getId(), read.getId());
        // Registers token-5 for user 5 so that getActionListByToken can resolve it.
        tokenService.issue("token-5", 5);
        // User 5 has role 1, so both actions come back, sorted because their order is not
        // asserted.
        assertEquals(List.of("park:read", "park:write"),
                saasNodeService.getActionListByToken("token-5").stream().sorted().collect(Collectors.toList()));
        // An unissued token resolves to no user id and gives an empty list.
        assertEquals(List.of(), saasNodeService.getActionListByToken("unknown"));
        assertTrue(saasNodeService.removeSaasNodeById(write.getId()));
        // The saas_role_node row for write remains, but its action is gone, so actions are read
        // only for nodes that still exist.
        assertEquals(List.of("park:read"), saasNodeService.getActionListByToken("token-5"));
    }
}
