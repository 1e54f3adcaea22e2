/*
 * Integration tests for the MyBatis DAOs against the application's database. Each test runs in a
 * transaction that Spring rolls back, so seeded and inserted rows do not carry into the next test.
 * seed adds roles, four users, a two-level institution tree and user-park links before every test,
 * and the assertions pin down which rows each mapper statement returns. List results are sorted
 * before comparison so no assertion depends on row order.
 */
package com.ellerix.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ellerix.user.dao.EnUserDao;
import com.ellerix.user.dao.MpUserDao;
import com.ellerix.user.dao.SaasUserDao;
import com.ellerix.user.dao.UserDefultAisleDao;
import com.ellerix.user.dao.WorkReportDao;
import com.ellerix.user.domain.entity.user.MpUser;
import com.ellerix.user.domain.entity.user.MpUserPlate;
import com.ellerix.user.domain.entity.user.SaasUser;
import com.ellerix.user.domain.entity.user.UserDefultAisle;
import com.ellerix.user.domain.entity.user.WorkReport;

import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class DaoJobsTest {

    @Resource
    private SaasUserDao saasUserDao;

    @Resource
    private MpUserDao mpUserDao;

    @Resource
    private EnUserDao enUserDao;

    @Resource
    private UserDefultAisleDao userDefultAisleDao;

    @Resource
    private WorkReportDao workReportDao;

    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * Runs inside each test's transaction, so the fixed ids can be inserted again for every test
     * without clashing.
     */
    @BeforeEach
    void seed() {
        jdbcTemplate.update("INSERT INTO saas_role (id, role_name) VALUES (1, 'admin'), (2, 'manager'), (3, 'guest')");
        // alice and bob are live, carol has is_delete=1 and dave has status=1; the name-lookup
        // test depends on these flags.
        jdbcTemplate.update("INSERT INTO saas_user (id, user_name, seat_number, role_id, status, is_delete) VALUES "
                + "(1, 'alice', 'S1', 1, 0, 0), (2, 'bob', 'S2', 2, 0, 0), (3, 'carol', 'S3', 3, 0, 1), "
                + "(4, 'dave', 'S4', 2, 1, 0)");
        // Institutions 10 and 20 are roots, and 11 and 12 are children of 10.
        jdbcTemplate.update("INSERT INTO saas_institution (id, parent_id, name) VALUES "
                + "(10, NULL, 'HQ'), (11, 10, 'East'), (12, 10, 'West'), (20, NULL, 'Other')");
        // User 1 is in parks 100 and 101 under institution 10, user 2 in 100 under 11, user 3 in
        // 200 under 20, and user 4 in 101 under 11.
        jdbcTemplate.update("INSERT INTO saas_user_park (user_id, park_id, institution_id) VALUES "
                + "(1, 100, 10), (1, 101, 10), (2, 100, 11), (3, 200, 20), (4, 101, 11)");
    }

    /**
     * Returns a naturally ordered copy; elements must be Comparable or the stream throws
     * ClassCastException.
     */
    private static <T> List<T> sorted(List<T> values) {
        return values.stream().sorted().collect(Collectors.toList());
    }

    /**
     * Reduces users to sorted ids so lists compare independently of query order.
     */
    private static List<Integer> ids(List<SaasUser> users) {
        return sorted(users.stream().map(SaasUser::getId).collect(Collectors.toList()));
    }

    @Test
    void saasUserStatements() {
        // Round-trips alice through load and update, then finds her again by the new seat number.
        SaasUser alice = saasUserDao.load(1);
        alice.setSeatNumber("S9");
        // update returns the affected row count, 1 for a single matched id.
        assertEquals(1, saasUserDao.update(alice));
        assertEquals("alice", saasUserDao.selectBySeatNum("S9").getUserName());
        // carol comes back despite is_delete=1, so selectByIds does not filter deleted users.
        assertEquals(List.of(1, 3), ids(saasUserDao.selectByIds(List.of(1L, 3L))));
        assertEquals(List.of(2, 4), ids(saasUserDao.selectCsByIds(List.of(2, 4))));
        assertEquals(List.of(100L, 101L), sorted(saasUserDao.selectParkIdsByUserId(1)));
        // Both of user 1's links name institution 10, yet the list holds 10 only once, so
        // duplicates are collapsed.
        assertEquals(List.of(10L), saasUserDao.selectInstitutionIdsByUserId(1));
        assertEquals("manager", saasUserDao.getRoleName(2));
        assertEquals(2, saasUserDao.getSassRoleIdByName("manager"));
        // Role 2 covers bob and dave; dave's status=1 does not exclude him here.
        assertEquals(List.of(2, 4), ids(saasUserDao.getSassUserByRoleId(2)));
        assertEquals(List.of(2, 4), ids(saasUserDao.getRoleIdsByInstitutionId(11, List.of("manager"))));
        // Institution 10 links user 1 twice and 20 links user 3; with roles admin and guest the
        // result is 1 and 3, and user 1 appears once.
        assertEquals(List.of(1, 3),
                ids(saasUserDao.getRoleIdsByInstitutionIds(List.of(10L, 20L), List.of("admin", "guest"))));
        // Of users 1 to 3, only bob has the manager role.
        assertEquals(List.of(2), ids(saasUserDao.getUserByUserIdAndRoleName(List.of(1L, 2L, 3L), List.of("manager"))));
        // Institutions 10 and 11 link user 1 twice plus users 2 and 4; the expected list holds 1
        // once, so the ids are distinct.
        assertEquals(List.of(1L, 2L, 4L), sorted(saasUserDao.getUserIdsSaasUserParkByInstitutionIds(List.of(10L, 11L))));
        assertEquals(List.of(1L, 2L), sorted(saasUserDao.getUserIdsSaasUserParkByParkId(100L)));
        // Park 101 links users 1 and 4 and park 200 links user 3.
        assertEquals(List.of(1L, 3L, 4L), sorted(saasUserDao.getUserIdsSaasUserParkByParkIds(List.of(101L, 200L))));
    }

    @Test
    void selectByUserNameSkipsDeletedAndDisabledUsers() {
        assertEquals(1, saasUserDao.selectByUserName("alice").getId());
        // selectByUserName returns null for carol (is_delete=1), for dave (status=1) and for an
        // unknown name.
        assertNull(saasUserDao.selectByUserName("carol"));
        assertNull(saasUserDao.selectByUserName("dave"));
        assertNull(saasUserDao.selectByUserName("nobody"));
        // selectUserName still finds carol, so only selectByUserName applies the flag filters.
        assertEquals(3, saasUserDao.selectUserName("carol").getId());
    }

    @Test
    void subInstitutions() {
        // Returns the children of 10 and leaves out 10 itself.
        assertEquals(List.of(11L, 12L), sorted(saasUserDao.getSubInstitution(10L)));
        // Returns a comma-joined string that begins with the given id: 10 gives "10,11,12", and
        // the leaf 11 gives just "11".
        assertEquals("10,11,12", saasUserDao.getSubInstitutionId(10));
        assertEquals("11", saasUserDao.getSubInstitutionId(11));
        // Includes the given roots and their children: 10 adds 11 and 12, while 20 has no
        // children.
        assertEquals(List.of(10L, 11L, 12L, 20L), sorted(saasUserDao.selectAllInstitutionIdsByIds(List.of(10L, 20L))));
        // With the seed, the first argument matches a user: the result is 1 when 11 is that user's
        // institution or lies under it, which holds for user 1 (10) and user 2 (11).
        assertEquals(1, saasUserDao.isSonInstitution(1, 11));
        assertEquals(1, saasUserDao.isSonInstitution(2, 11));
        // User 2's institution 11 sits below 10, not above it, so the check gives 0, as it does
        // for user 3 in the other tree.
        assertEquals(0, saasUserDao.isSonInstitution(2, 10));
        assertEquals(0, saasUserDao.isSonInstitution(3, 11));
    }

    @Test
    void mpUserStatements() {
        MpUser mpUser = new MpUser();
        mpUser.setMobile("13800000000");
        mpUser.setOpenId("open");
        // insert writes the generated id back into mpUser, and every later call depends on it.
        mpUserDao.insert(mpUser);
        MpUserPlate plate = new MpUserPlate();
        plate.setMpUserId(mpUser.getId());
        plate.setPlateNum("A1");
        mpUserDao.insertBind(plate);
        // Reusing the same plate object with a new number still inserts a second binding; the next
        // assertion lists both.
        plate.setPlateNum("A2");
        mpUserDao.insertBind(plate);
        assertEquals(List.of("A1", "A2"), sorted(mpUserDao.selectPlateNumByUserId(mpUser.getId())));
        // verifyPlateNum counts bindings of the plate: 1 while A1 is bound and 0 once deleteBind
        // removes it.
        assertEquals(1, mpUserDao.verifyPlateNum("A1"));
        assertEquals(mpUser.getId(), mpUserDao.selectOpenIdByPlateNum("A2").getId());
        assertEquals(mpUser.getId(), mpUserDao.selectByMobile("13800000000", "open", null).getId());
        // mobile and openId must both match: the same mobile with another openId gives null.
        assertNull(mpUserDao.selectByMobile("13800000000", "other", null));
        mpUser.setMiniOpenId("mini");
        assertEquals(1, mpUserDao.update(mpUser));
        assertEquals("mini", mpUserDao.load(mpUser.getId()).getMiniOpenId());
        // deleteBind removes only the A1 pair of this user, so A2 stays bound.
        assertEquals(1, mpUserDao.deleteBind(mpUser.getId(), "A1"));
        assertEquals(0, mpUserDao.verifyPlateNum("A1"));
        assertEquals(1, mpUserDao.delete(mpUser.getId()));
        assertNull(mpUserDao.load(mpUser.getId()));
    }

    @Test
    void enUserSelectById() {
        // en_user is not covered by seed, so this test inserts its own row.
        jdbcTemplate.update("INSERT INTO en_user (id, name) VALUES (7, 'Acme')");
        assertEquals("Acme", enUserDao.selectById(7).getName());
    }

    @Test
    void userDefultAisleStatements() {
        UserDefultAisle aisle = new UserDefultAisle();
        aisle.setUserId(1);
        aisle.setAisleId(5);
        // insert fills aisle's generated id, which lets update target the same row and change the
        // aisle from 5 to 6.
        assertEquals(1, userDefultAisleDao.insert(aisle));
        aisle.setAisleId(6);
        assertEquals(1, userDefultAisleDao.update(aisle));
        // selectByUserId must return that same row with the updated aisle.
        UserDefultAisle loaded = userDefultAisleDao.selectByUserId(1);
        assertEquals(aisle.getId(), loaded.getId());
        assertEquals(6, loaded.getAisleId());
    }

    /**
     * Builds an unsaved report for user 1; passing a null workOffTime makes it an open shift.
     */
    private static WorkReport report(Long parkId, LocalDateTime workOnTime, LocalDateTime workOffTime) {
        WorkReport report = new WorkReport();
        report.setUserId(1);
        report.setParkId(parkId);
        report.setWorkOnTime(workOnTime);
        report.setWorkOffTime(workOffTime);
        return report;
    }

    @Test
    void workReportStatements() {
        // Every time in this test is an offset from this base value.
        LocalDateTime on = LocalDateTime.of(2026, 1, 5, 8, 0);
        WorkReport closed = report(100L, on, on.plusHours(8));
        workReportDao.insert(closed);
        WorkReport open = report(100L, on.plusDays(1), null);
        WorkReport other = report(101L, on, on.plusHours(1));
        // Park 100 ends up with a closed report and a later open one, park 101 with a closed one,
        // and park 102 with an open one.
        workReportDao.batchInsert(List.of(open, other));
        WorkReport selective = report(102L, on, null);
        workReportDao.insertSelective(selective);
        // batchInsert writes generated ids back into the listed objects.
        assertNotNull(open.getId());
        assertEquals(open.getId(), workReportDao.checkIsRecord(1, 100).getId());
        assertEquals(open.getId(), workReportDao.selectByWorkOn(1, 100).getId());
        // Park 101 has only a closed report, so selectByWorkOn finds no open shift and returns
        // null.
        assertNull(workReportDao.selectByWorkOn(1, 101));
        // Returns the listed parks where user 1 has no open report: 100 and 102 have one, 101 has
        // only a closed one, and 103 has none, leaving 101 and 103.
        assertEquals(List.of(101L, 103L), sorted(workReportDao.selectUnReport(List.of(100L, 101L, 102L, 103L), 1)));

        WorkReport signOut = new WorkReport();
        signOut.setId(open.getId());
        signOut.setWorkOffTime(on.plusDays(1).plusHours(8));
        // signOut carries only an id and workOffTime; the selective update skips its null fields,
        // so workOnTime survives.
        assertEquals(1, workReportDao.updateByPrimaryKeySelective(signOut));
        assertEquals(on.plusDays(1), workReportDao.selectByPrimaryKey(signOut).getWorkOnTime());
        // The full update writes every column, so signOut's null parkId clears the stored value.
        assertEquals(1, workReportDao.updateByPrimaryKey(signOut));
        assertNull(workReportDao.selectByPrimaryKey(signOut).getParkId());
        // deleteByPrimaryKey takes an id, while selectByPrimaryKey takes a WorkReport and reads
        // its id.
        assertEquals(1, workReportDao.deleteByPrimaryKey(selective.getId()));
        assertNull(workReportDao.selectByPrimaryKey(selective));
    }
}
